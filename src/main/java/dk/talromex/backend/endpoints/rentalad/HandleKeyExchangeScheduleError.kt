package dk.talromex.backend.endpoints.rentalad

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

public suspend fun BackendClient.handleKeyExchangeScheduleError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> {}

        is BackendClientError.BackendError -> {
            // A matching status runs handleUnauthorized first, and the error is still logged
            // afterwards.
            if (e.httpStatusCode == J_2.w.U()) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
