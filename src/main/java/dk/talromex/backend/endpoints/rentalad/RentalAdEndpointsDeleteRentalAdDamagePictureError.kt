/*
 * Handles a failed damage picture deletion. ApiError is ignored. Every BackendError is logged, and
 * a 401 status first triggers the client's unauthorized handling.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

public suspend fun BackendClient.handleDeleteRentalAdDamagePictureError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}
