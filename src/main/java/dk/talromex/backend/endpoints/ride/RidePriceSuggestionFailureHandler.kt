/*
 * Reacts to a ride price suggestion error: an ApiError returns at once, and a BackendError is
 * logged, with handleUnauthorized run first for 401. Other subtypes throw.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.ridePriceSuggestionFailureHandler(
    e: BackendClientError<Unit>
) {
    if (e is BackendClientError.ApiError<Unit>) return
    if (e !is BackendClientError.BackendError) throw NoWhenBranchMatchedException()
    if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
        handleUnauthorized()
    }
    logBackendError(e)
}
