package dk.talromex.backend.endpoints.rental

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

suspend fun BackendClient.getRentalContractStepConditionErrorHandler(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // Only this one status code triggers handleUnauthorized; every BackendError is logged
            // regardless, and ApiError is ignored.
            if (e.httpStatusCode == J_2.w.U()) {
                handleUnauthorized()
            }

            logBackendError(e)
        }
    }
}
