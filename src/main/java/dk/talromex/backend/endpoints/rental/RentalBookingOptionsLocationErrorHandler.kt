package dk.talromex.backend.endpoints.rental

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

suspend fun BackendClient.handleRentalBookingOptionsLocationError(error: BackendClientError<Unit>) {
    // Only BackendError reaches logging. Unauthorized handling runs first, and every BackendError
    // is logged whatever its status.
    when (error) {
        is BackendClientError.ApiError -> return
        is BackendClientError.BackendError -> {
            // Handle unauthorized.
            if (error.httpStatusCode == J_2.w.U()) {
                handleUnauthorized()
            }
            
            // Log error.
            logBackendError(error)
        }
    }
}
