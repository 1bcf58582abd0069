/*
 * Sends the delivery-radius edit request and turns the response into either a
 * RentalAdEditDeliveryRadius or a BackendClientError raised into the caller's Raise scope. After
 * the fetch, a non-success status is checked against acceptedErrorCodes, and only an accepted one
 * goes on to be parsed as a failure body. A success status is parsed as a success body whose data
 * must be present. Every path after the fetch either returns data or raises, so the caller never
 * gets a partial result.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun BackendClient.runRentalAdEditDeliveryRadiusPost(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalAdEditDeliveryRadius {
    val response: HttpResponse = (requestHttpResponse(
            url = url,
            block = block
        )).invoke(scope)
    // A status that fails isSuccess() never reaches the success parse below.
    if (!response.status.isSuccess()) {
        // Example: with acceptedErrorCodes = [400], a 404 raises BackendError with the message
        // "Not accepted (http status code: 404)" and stops here, while a 400 goes on to the
        // failure parse.
        if (!acceptedErrorCodes.contains(response.status.value)) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response.status,
                    message = "Not accepted (http status code: ${response.status.value})"
                )
            )
        }
        try {
            // Full type info is optional; fall back to the class alone when it cannot be built
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RentalAdEditDeliveryRadius>>()
            } catch (ignored: Throwable) {
                null
            }
            response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, RentalAdEditDeliveryRadius>
            // The parsed failure body is thrown away, because ApiError carries only Unit. Arrow's
            // raise unwinds with a CancellationException, which nonFatalOrThrow rethrows, so this
            // ApiError escapes the catch below rather than becoming a BackendError.
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (throwable: Throwable) {
            scope.raise(BackendClientError.BackendError(cause = throwable.nonFatalOrThrow(), httpStatusCode = response.status))
        }
    }
    try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RentalAdEditDeliveryRadius>>()
        } catch (ignored: Throwable) {
            null
        }
        val successBody = response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, RentalAdEditDeliveryRadius>
        val data = successBody.data
        // A missing data section counts as a backend error even on a 2xx status; raise returns
        // Nothing, so data is non-null at the return.
        if (data == null) {
            scope.raise(BackendClientError.BackendError(
                httpStatusCode = response.status,
                message = "Missing required data section in backend success response"
            ))
        }
        return data
    } catch (throwable: Throwable) {
        scope.raise(BackendClientError.BackendError(cause = throwable.nonFatalOrThrow(), httpStatusCode = response.status))
    }
}
