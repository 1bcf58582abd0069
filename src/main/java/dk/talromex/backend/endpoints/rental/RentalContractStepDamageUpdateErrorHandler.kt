package dk.talromex.backend.endpoints.rental

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BackendClient.handleRentalContractStepDamageUpdateError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> {
            // do nothing
        }
        is BackendClientError.BackendError -> {
            // Every BackendError is logged; only a status equal to J_2.w.U() also calls
            // handleUnauthorized first.
            if (error.httpStatusCode == J_2.w.U()) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}
