/*
 * Handles errors from the coupon-apply call: ApiError needs no action, while every BackendError is
 * logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import kotlin.Unit
import io.ktor.http.HttpStatusCode

public suspend fun BackendClient.handleRentalBookingPaymentApplyCouponError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // A 401 status additionally calls handleUnauthorized, always before the error is
            // logged.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}
