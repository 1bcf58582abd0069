/*
 * Posts app analytics events to the backend's v2 event/register route, either as a prepared
 * request object or as an event name with string properties.
 */
package dk.talromex.backend.endpoints.analytics

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AppEventRegisterRequest
import io.ktor.client.request.setBody

object AnalyticsEndpoints {
    fun BackendClient.postAppEventRegister(appEventRegisterRequest: AppEventRegisterRequest) = post<Unit, Unit>(
        urlV2("event/register")
    ) {
        setBody(appEventRegisterRequest)
    }

    fun BackendClient.postAppEventRegister(eventName: String, eventProperties: Map<String, String>) = post<Unit, Unit>(
        urlV2("event/register")
    ) {
        // Builds the body ad hoc as a map with keys event and properties.
        setBody(mapOf("event" to eventName, "properties" to eventProperties))
    }
}
