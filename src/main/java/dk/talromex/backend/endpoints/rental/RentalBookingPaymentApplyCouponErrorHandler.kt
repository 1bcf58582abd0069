package dk.talromex.backend.endpoints.rental

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import kotlin.Unit

public suspend fun BackendClient.handleRentalBookingPaymentApplyCouponError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // ApiError needs no handling here. On a matching status, handleUnauthorized runs
            // before logging, and every BackendError is logged.
            if (error.httpStatusCode == J_2.w.U()) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}
