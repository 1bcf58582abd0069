package dk.talromex.backend.endpoints.rentalad

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

private fun DeleteRentalAdDamagePostApiFromClientErrorTransformer(
    client: BackendClient,
): suspend (BackendClientError<Unit>) -> Unit = {
    when (it) {
        is BackendClientError.BackendError -> {
            // Unauthorized handling runs only for status J_2.w.U(); all BackendErrors are logged.
            if (it.httpStatusCode == J_2.w.U()) {
                client.handleUnauthorized()
            }
            client.logBackendError(it)
        }

        is BackendClientError.ApiError -> {
        }
    }
}
