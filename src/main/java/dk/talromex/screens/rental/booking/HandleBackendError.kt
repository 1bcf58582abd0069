package dk.talromex.screens.rental.booking

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

suspend fun handleBackendError(client: BackendClient, error: BackendClientError<Unit>) {
    // Only backend errors are handled; other error kinds are ignored.
    if (error is BackendClientError.BackendError) {
        if (error.httpStatusCode == J_2.U()) {
            client.handleUnauthorized()
        }
        // Logged whether or not the unauthorized handler ran.
        client.logBackendError(error)
    }
}
