/*
 * Handles a failed paged backend call: API errors are ignored, while backend errors are logged.
 */
package dk.talromex.screens.rental_ad.details

import io.ktor.http.HttpStatusCode
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BackendClient.handleEndpointErrorPaged(
    e: BackendClientError<Unit>
) {
    when(e) {
        is BackendClientError.ApiError -> null
        is BackendClientError.BackendError -> {
            // On an Unauthorized status, the client's unauthorized handling runs before the error
            // is logged.
            if(e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
