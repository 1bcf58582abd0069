/*
 * Handles errors from a damage-picture upload request. API errors are ignored. Backend errors are
 * always logged, and a 401 status first triggers the client's unauthorized handling.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class DamagePictureUploadErrorHandler(private val client: BackendClient) {

    suspend operator fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {
            }

            is BackendClientError.BackendError -> {
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }

                // This runs for every backend error status, after any unauthorized handling.
                client.logBackendError(error)
            }
        }
    }
}
