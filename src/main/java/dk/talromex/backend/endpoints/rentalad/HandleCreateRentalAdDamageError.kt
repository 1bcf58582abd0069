package dk.talromex.backend.endpoints.rentalad

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError

internal suspend fun BackendClient.handleCreateRentalAdDamageError(error: BackendClientError<Unit>) {
    when (error) {
        is ApiError -> Unit
        is BackendError -> {
            // The unauthorized handler runs before logging. Every BackendError is logged, and
            // ApiError is ignored.
            if (error.httpStatusCode == J_2.w.U()) handleUnauthorized()
            logBackendError(error)
        }
    }
}
