/*
 * Reacts to a failed extra costs request: API errors need no action, while backend errors are
 * logged, and a 401 first triggers handleUnauthorized.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.handleRentalContractManualExtraCostsError(
    error: BackendClientError<Unit>
) {
    when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // A backend error of type Unauthorized has been detected.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            // Logging runs for every backend error, 401 included.
            logBackendError(error)
        }
    }
}
