/*
 * Reacts to a failed list-search request: backend errors are logged, and a 401 status first
 * triggers handleUnauthorized, while api errors need no action.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.postRentalAdsListSearchErrorHandler(
    error: BackendClientError<Unit>,
) {
    when (error) {
        is BackendClientError.BackendError -> {
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            // Logging runs for every backend error, whatever its status, after any 401 handling.
            logBackendError(error)
        }

        is BackendClientError.ApiError -> {
            // Nothing to do for api errors
        }
    }
}
