package dk.talromex.backend.endpoints.rental

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BackendClient.handleRentalContractStepCarChargingError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> return
        is BackendClientError.BackendError -> {
            // This status also triggers handleUnauthorized. Every BackendError is logged.
            if (e.httpStatusCode == J_2.w.U()) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
