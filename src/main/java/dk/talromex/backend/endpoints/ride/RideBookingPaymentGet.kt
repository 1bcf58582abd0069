/*
 * Fetches a ride booking payment and returns it, raising a BackendClientError into the Raise scope
 * for any other outcome. A non-success status not in acceptedErrorCodes is rejected at once. An
 * accepted error status has its body decoded as a BackendResponse.Failure, and a success status
 * has its body decoded as a BackendResponse.Success whose data is returned.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun BackendClient.getRideBookingPaymentResult(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
): RideBookingPayment {
    val result = (requestHttpResponse(url = url, block = block)).invoke(scope)
    val response = result.status
    if (!response.isSuccess()) {
        if (!acceptedErrorCodes.contains(response.value)) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.value})")
            )
        }
        try {
            val bodyConverter = result.call
            // The reified type is optional; decoding falls back to the class alone
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RideBookingPayment>>()
            } catch (e: Throwable) {
                null
            }
            // For this endpoint the failure body carries no error details, so decoding only checks
            // its shape. A body that decodes raises ApiError(Unit), and one that does not raises a
            // BackendError with the exception.
            bodyConverter.bodyNullable(
                TypeInfo(BackendResponse.Failure::class, failureType)
            ) as BackendResponse.Failure<Unit, RideBookingPayment>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows the cancellation signal thrown by raise, so the ApiError
            // above escapes here instead of being rewrapped.
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
        }
    }
    try {
        val bodyConverter = result.call
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RideBookingPayment>>()
        } catch (e: Throwable) {
            null
        }
        val success = bodyConverter.bodyNullable(
            TypeInfo(BackendResponse.Success::class, successType)
        ) as BackendResponse.Success<Unit, RideBookingPayment>
        // A success response without data is treated as a backend fault, not as an empty result.
        return success.data ?: scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = response,
                message = "Missing required data section in backend success response")
        )
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
    }
}
