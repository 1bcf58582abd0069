/*
 * Reacts to a failed rental booking options request by acting only on backend errors and returning
 * at once for API errors.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.handleRentalBookingOptionsError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> return
        is BackendClientError.BackendError -> {
            // Handle unauthorized.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                // A 401 runs handleUnauthorized first, and the same error is still logged after
                // it.
                handleUnauthorized()
            }
            
            // Log error.
            logBackendError(error)
        }
    }
}
