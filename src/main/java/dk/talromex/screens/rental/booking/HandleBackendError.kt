/*
 * Acts only on BackendError: a 401 Unauthorized status first triggers the client's unauthorized
 * handling, then the error is logged; other error kinds are ignored.
 */
package dk.talromex.screens.rental.booking

import io.ktor.http.HttpStatusCode
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

suspend fun handleBackendError(client: BackendClient, error: BackendClientError<Unit>) {
    if (error is BackendClientError.BackendError) {
        if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
            client.handleUnauthorized()
        }
        client.logBackendError(error)
    }
}
