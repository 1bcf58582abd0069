/*
 * Handles a BackendClientError: API errors are ignored, while every backend error is logged, with
 * a 401 status first passed to handleUnauthorized.
 */
package dk.talromex.backend.endpoints.rentalad


import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleRentalAdDamageDetailError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            // Logging follows the unauthorized handling.
            logBackendError(error)
        }
    }
}
