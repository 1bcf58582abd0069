/*
 * Reacts to backend client errors: API-level errors are ignored, while backend errors are always
 * logged through the client.
 */
package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class BackendErrorHandler(private val client: BackendClient) : suspend (BackendClientError<*>) -> Unit {

    override suspend fun invoke(error: BackendClientError<*>) {
        when (error) {
            is BackendClientError.ApiError<*> -> { /* ignore - only backend errors are reported */
            }

            is BackendClientError.BackendError -> {
                // A 401 first lets the client react, then the error is still logged.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(error)
            }
        }
    }
}
