package dk.talromex.backend.endpoints.rental

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

private suspend fun BackendClient.handleRentalContractStepMileageError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // Only the J_2.w.U() status calls handleUnauthorized, before every BackendError is
            // logged. API errors are skipped.
            if (e.httpStatusCode == J_2.w.U()) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
