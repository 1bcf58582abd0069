/*
 * Handles errors from a stream picture upload. API errors are ignored. Backend errors are logged
 * through the client, with Unauthorized first passing to the client's unauthorized handling.
 */
package dk.talromex.backend.endpoints.stream


import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal class UploadStreamPictureErrorHandler(
    private val client: BackendClient,
) : suspend (
    BackendClientError<out Unit>,
) -> Unit {
    override suspend fun invoke(
        e: BackendClientError<out Unit>,
    ) {
        when (e) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                // A 401 runs both steps, unauthorized handling before logging.
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(e)
            }
        }
    }
}
