/*
 * Sends the coupon-apply request and maps the response to a RentalBookingPaymentApplyCoupon or to
 * an error raised into the caller's Raise scope. Non-2xx statuses outside acceptedErrorCodes fail
 * at once; accepted ones are read as a Failure envelope and end as ApiError. A 2xx body is read as
 * a Success envelope whose data is returned.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentApplyCoupon
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

public suspend fun BackendClient.postRentalBookingPaymentApplyCouponRequest(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalBookingPaymentApplyCoupon {
    // The status is read once and attached to every BackendError raised below.
    val callResult: HttpResponse = (requestHttpResponse(url, block)).invoke(scope)
    val response: HttpStatusCode = callResult.status

    if (!response.isSuccess()) {
        // Example: with acceptedErrorCodes [400, 409], a 500 raises "Not accepted (http status
        // code: 500)", while a 409 goes on to decode its body.
        if (response.value !in acceptedErrorCodes) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.value})")
            )
        }
        val failureBody = try {
            val call = callResult.call
            // Fall back to no type when it cannot be resolved
            val type = try {
                typeOf<BackendResponse.Failure<Unit, RentalBookingPaymentApplyCoupon>>()
            } catch (e: Throwable) {
                null
            }
            call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type))
        } catch (e: Throwable) {
            scope.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = response))
        }
        try {
            // A null body fails this cast and becomes a BackendError; ApiError always carries Unit
            // data. Arrow's raise throws a CancellationException, which nonFatalOrThrow rethrows,
            // so the ApiError escapes this catch unwrapped.
            val errorResponse = failureBody as BackendResponse.Failure<Unit, RentalBookingPaymentApplyCoupon>
            scope.raise(BackendClientError.ApiError(data = Unit))
        } catch (e: Throwable) {
            scope.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = response))
        }
    }

    // Every path in the branch above raises, so only 2xx responses reach this point.
    val successBody = try {
        val call = callResult.call
        // Fall back to no type when it cannot be resolved
        val type = try {
            typeOf<BackendResponse.Success<Unit, RentalBookingPaymentApplyCoupon>>()
        } catch (e: Throwable) {
            null
        }
        call.bodyNullable(TypeInfo(BackendResponse.Success::class, type))
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = response))
    }
    return try {
        val backendResponse = successBody as BackendResponse.Success<Unit, RentalBookingPaymentApplyCoupon>
        // A null body fails the cast; a Success with null data raises the missing-data message
        // instead.
        backendResponse.data ?: scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = response,
                message = "Missing required data section in backend success response")
        )
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = response))
    }
}
