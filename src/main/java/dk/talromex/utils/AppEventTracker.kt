/*
 * Posts analytics events to the backend without making callers wait: each track call launches a
 * coroutine in the tracker's own scope and ignores whether the request succeeded or failed.
 */
package dk.talromex.utils

import arrow.core.raise.fold
import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.analytics.AnalyticsEndpoints
import dk.talromex.backend.model.api.AppEventRegisterRequest
import dk.talromex.backend.model.domain.AppEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject

class AppEventTracker @Inject constructor(private val backendClient: BackendClient) {
    /**
     * SupervisorJob keeps one failed send from cancelling later ones; Main.immediate starts the
     * block at once if track is already called on the main thread.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun track(appEvent: AppEvent, properties: Any? = null) {
        coroutineScope.launch {
            // Both fold branches below are empty, so any result is dropped.
            with(AnalyticsEndpoints) {
                backendClient.postAppEventRegister(AppEventRegisterRequest(appEvent, properties))
            }.fold(
                {},
                {}
            )
        }
    }

    fun track(eventName: String, eventProperties: Map<String, String>) {
        coroutineScope.launch {
            with(AnalyticsEndpoints) {
                backendClient.postAppEventRegister(eventName, eventProperties)
            }.fold(
                {},
                {}
            )
        }
    }
}
