package dk.talromex.backend.endpoints.rental

import Da.c_2
import Ga.J_2
import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentApplyCoupon
import kotlin.reflect.typeOf

/**
 * Non-success statuses outside acceptedErrorCodes get a BackendError with a status message; listed
 * statuses have their body read as a Failure and reported as ApiError.
 */
public suspend fun BackendClient.postRentalBookingPaymentApplyCouponRequest(
    scope: d_2<BackendClientError<Unit>>,
    url: q0_2,
    block: Function1<*, *>,
    acceptedErrorCodes: List<Int>,
): RentalBookingPaymentApplyCoupon {
    val callResult: c_2 = scope.c(requestHttpResponse(url, block))
    val response: J_2 = callResult.e()

    if (!K_2.b(response)) {
        // An empty acceptedErrorCodes list sends every non-success status into this error.
        if (response.g0() !in acceptedErrorCodes) {
            scope.b(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.g0()})",
                )
            )
        }
        val failureBody = try {
            val call = callResult.d0()
            // Fall back to no type when it cannot be resolved
            val type = try {
                typeOf<BackendResponse.Failure<Unit, RentalBookingPaymentApplyCoupon>>()
            } catch (e: Throwable) {
                null
            }
            // Any throw while reading the body, including a failed type lookup, becomes a
            // BackendError that keeps the response status.
            call.a(a_2(BackendResponse.Failure::class, type))
        } catch (e: Throwable) {
            scope.b(BackendClientError.BackendError(cause = k_2.a(e), httpStatusCode = response))
        }
        try {
            val errorResponse = failureBody as BackendResponse.Failure<Unit, RentalBookingPaymentApplyCoupon>
            // The decoded failure content is dropped, so the reported error is always Unit.
            scope.b(BackendClientError.ApiError(error = Unit))
        } catch (e: Throwable) {
            scope.b(BackendClientError.BackendError(cause = k_2.a(e), httpStatusCode = response))
        }
    }

    val successBody = try {
        val call = callResult.d0()
        // Fall back to no type when it cannot be resolved
        val type = try {
            typeOf<BackendResponse.Success<Unit, RentalBookingPaymentApplyCoupon>>()
        } catch (e: Throwable) {
            null
        }
        call.a(a_2(BackendResponse.Success::class, type))
    } catch (e: Throwable) {
        scope.b(BackendClientError.BackendError(cause = k_2.a(e), httpStatusCode = response))
    }
    return try {
        val backendResponse = successBody as BackendResponse.Success<Unit, RentalBookingPaymentApplyCoupon>
        // A success body with null data is reported as an error instead of being returned.
        backendResponse.data ?: scope.b(
            BackendClientError.BackendError(
                httpStatusCode = response,
                message = "Missing required data section in backend success response",
            )
        )
    } catch (e: Throwable) {
        scope.b(BackendClientError.BackendError(cause = k_2.a(e), httpStatusCode = response))
    }
}
