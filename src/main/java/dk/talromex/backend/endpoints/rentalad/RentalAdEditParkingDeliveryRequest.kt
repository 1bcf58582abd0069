/*
 * Fetches a RentalAdEditParkingDelivery from the given URL and reports every problem it detects
 * through the Raise scope instead of returning. A non-2xx status outside acceptedErrorCodes raises
 * BackendError at once. An accepted error status must decode as BackendResponse.Failure and then
 * raises ApiError(Unit). A 2xx body is decoded as BackendResponse.Success and its data returned,
 * and any decoding exception becomes a BackendError carrying the status.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParkingDelivery
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend inline fun BackendClient.requestRentalAdEditParkingDelivery(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    noinline block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): RentalAdEditParkingDelivery {
    val response: HttpResponse = (requestHttpResponse(url, block)).invoke(scope)
    val status = response.status
    if (!status.isSuccess()) {
        // Example: a 409 with acceptedErrorCodes [409] goes on to Failure decoding, while a 500
        // raises "Not accepted (http status code: 500)".
        if (!acceptedErrorCodes.contains(status.value)) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: " + status.value + ")"
                )
            )
        }
        try {
            // The reflective type is optional; only the class is required
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RentalAdEditParkingDelivery>>()
            } catch (e: Throwable) {
                null
            }
            // The decoded Failure is discarded; decoding only checks that the body has the failure
            // shape, and a decode error lands in the catch below.
            response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType))
                as BackendResponse.Failure<Unit, RentalAdEditParkingDelivery>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // Arrow's nonFatalOrThrow rethrows the cancellation that raise uses, so the ApiError
            // raised above escapes this catch rather than being rewrapped.
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
    try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RentalAdEditParkingDelivery>>()
        } catch (e: Throwable) {
            null
        }
        val success = response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, successType))
            as BackendResponse.Success<Unit, RentalAdEditParkingDelivery>
        // A success envelope with null data still counts as a backend failure.
        return success.data ?: scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}
