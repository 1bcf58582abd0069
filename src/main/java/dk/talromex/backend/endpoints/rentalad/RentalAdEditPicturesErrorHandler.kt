/*
 * Handles a failed pictures edit request by ignoring ApiError and logging BackendError, calling
 * handleUnauthorized beforehand when the status is 401 Unauthorized.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleRentalAdEditPicturesError(clientError: BackendClientError<Unit>) {
    when (clientError) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            if (clientError.httpStatusCode == HttpStatusCode.Unauthorized) handleUnauthorized()
            logBackendError(clientError)
        }
    }
}
