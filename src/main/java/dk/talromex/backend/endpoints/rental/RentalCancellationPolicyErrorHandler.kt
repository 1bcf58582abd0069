/*
 * Reacts to a failed rental cancellation policy request: API errors are left alone, while backend
 * errors are logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.handleRentalCancellationPolicyError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // A 401 status also calls handleUnauthorized, which runs before the error is logged.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}
