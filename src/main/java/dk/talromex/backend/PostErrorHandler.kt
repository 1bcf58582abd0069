/*
 * Reacts to a failed backend call. API errors cause no action, while backend errors are logged
 * through the client, and a 401 status first triggers the client's unauthorized handling.
 */
package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal class PostErrorHandler(private val client: BackendClient) {
    suspend operator fun invoke(e: BackendClientError<*>) {
        when (e) {
            is BackendClientError.ApiError<*>,
            -> {
                /* no action */
            }

            is BackendClientError.BackendError -> {
                /* log error */
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }

                client.logBackendError(e)
            }
        }
    }
}
