/*
 * Builds a suspending handler for BackendClientError<Unit>. The returned lambda captures the
 * client, so that client's handleUnauthorized and logBackendError serve every error passed to it.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

private fun deleteIncompleteRentalAdErrorHandler(
    client: BackendClient,
): suspend (BackendClientError<Unit>) -> Unit = {
    when (it) {
        is BackendClientError.BackendError -> {
            // Only status HttpStatusCode.Unauthorized triggers unauthorized handling; every BackendError is still
            // logged.
            if (it.httpStatusCode == HttpStatusCode.Unauthorized) {
                client.handleUnauthorized()
            }
            // This runs for every BackendError, whether or not the status was 401.
            client.logBackendError(it)
        }

        is BackendClientError.ApiError -> {
        }
    }
}
