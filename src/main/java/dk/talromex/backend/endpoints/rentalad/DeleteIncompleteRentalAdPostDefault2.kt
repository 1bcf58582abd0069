package dk.talromex.backend.endpoints.rentalad

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

private fun DeleteIncompleteRentalAdPostApiFromClientErrorTransformer(
    client: BackendClient,
): suspend (BackendClientError<Unit>) -> Unit = {
    when (it) {
        is BackendClientError.BackendError -> {
            // Only status J_2.w.U() triggers unauthorized handling; every BackendError is still
            // logged.
            if (it.httpStatusCode == J_2.w.U()) {
                client.handleUnauthorized()
            }
            client.logBackendError(it)
        }

        is BackendClientError.ApiError -> {
        }
    }
}
