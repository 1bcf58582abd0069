/*
 * Takes the BackendClientError from a request and lets ApiError pass with no action, while
 * BackendError is always logged.
 */
package dk.talromex.backend.endpoints.rentalad


import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class GetUserSearchRentalErrorHandler(
    private val backendClient: BackendClient,
) {
    suspend operator fun invoke(
        error: BackendClientError<Unit>,
    ) {
        when (error) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                // An Unauthorized status also triggers handleUnauthorized ahead of the log call;
                // any other status is just logged.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    backendClient.handleUnauthorized()
                }
                backendClient.logBackendError(error)
            }
        }
    }
}
