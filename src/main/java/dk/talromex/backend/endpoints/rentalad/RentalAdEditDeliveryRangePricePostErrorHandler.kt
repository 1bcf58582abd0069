package dk.talromex.backend.endpoints.rentalad

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BackendClient.handleRentalAdEditDeliveryRangePriceError(e: BackendClientError<Unit>) {
    // ApiError is left to the caller. Every BackendError is logged, and unauthorized handling runs
    // first when the status matches.
    when (e) {
        is BackendClientError.ApiError -> {}
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == J_2.w.U()) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
