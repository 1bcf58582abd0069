/*
 * Reports backend client failures: API errors are ignored, while backend errors are logged, and an
 * unauthorized status is first passed to the client's unauthorized handling.
 */
package dk.talromex.screens.users

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class ErrorLogger(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                val code = e.httpStatusCode
                // Only a 401 status triggers that handling; every backend error is still logged
                // afterwards.
                if (code == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(e)
            }
        }
    }
}
