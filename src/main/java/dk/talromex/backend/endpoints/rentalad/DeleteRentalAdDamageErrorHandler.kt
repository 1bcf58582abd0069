/*
 * Returns a suspend callback for failed delete calls that logs backend errors, handling a 401
 * first, and ignores API errors.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

/**
 * The client is captured once; the returned lambda gets each error as it.
 */
private fun deleteRentalAdDamageErrorHandler(
    client: BackendClient,
): suspend (BackendClientError<Unit>) -> Unit = {
    when (it) {
        is BackendClientError.BackendError -> {
            // Unauthorized handling runs only for status HttpStatusCode.Unauthorized; all BackendErrors are logged.
            if (it.httpStatusCode == HttpStatusCode.Unauthorized) {
                client.handleUnauthorized()
            }
            client.logBackendError(it)
        }

        is BackendClientError.ApiError -> {
        }
    }
}
