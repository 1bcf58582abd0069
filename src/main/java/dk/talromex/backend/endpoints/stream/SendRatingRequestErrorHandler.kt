/*
 * Handles errors from a rating request. API errors are ignored. Backend errors are logged through
 * the client, and an Unauthorized status first triggers the client's unauthorized handling.
 */
package dk.talromex.backend.endpoints.stream


import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.DirectError
import io.ktor.http.HttpStatusCode

internal class SendRatingRequestErrorHandler(
    private val client: BackendClient,
) : suspend (
    BackendClientError<out DirectError>,
) -> Unit {
    override suspend fun invoke(
        e: BackendClientError<out DirectError>,
    ) {
        when (e) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                // For a 401, both steps run: the unauthorized handling first, then the logging.
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(e)
            }
        }
    }
}
