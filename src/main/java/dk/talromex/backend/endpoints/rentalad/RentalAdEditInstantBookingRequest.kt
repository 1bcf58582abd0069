/*
 * Sends one rental-ad instant-booking edit request and turns the HTTP response into a
 * RentalAdEditInstantBooking, or raises a BackendClientError in the given Raise scope. Transport
 * failures from requestHttpResponse short-circuit through bind. A non-2xx status becomes ApiError
 * only when it is listed in acceptedErrorCodes and its body parses as a Failure envelope;
 * otherwise it becomes BackendError. A 2xx response must decode to a Success envelope with
 * non-null data.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

internal suspend fun BackendClient.rentalAdEditInstantBookingRequest(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): RentalAdEditInstantBooking {
    val result = scope.run { requestHttpResponse(url, block).bind() }

    val httpStatusCode = result.status

    if (!httpStatusCode.isSuccess()) {
        // For example, status 500 with acceptedErrorCodes [409] raises "Not accepted (http status
        // code: 500)", while a 409 goes on to body parsing.
        if (httpStatusCode.value !in acceptedErrorCodes) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = httpStatusCode,
                    message = "Not accepted (http status code: ${httpStatusCode.value})"
                )
            )
        }

        try {
            // Decoded only to confirm a well-formed failure envelope; its content is discarded
            // because the error payload is Unit.
            result.body<BackendResponse.Failure<Unit, RentalAdEditInstantBooking>>()

            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.raise(
                BackendClientError.BackendError(
                    cause = e.nonFatalOrThrow(),
                    httpStatusCode = httpStatusCode
                )
            )
        }
    }

    return try {
        val success = result.body<BackendResponse.Success<Unit, RentalAdEditInstantBooking>>()

        success.data ?: scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = httpStatusCode,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        // A 2xx body that fails to decode still reports the status alongside the cause.
        scope.raise(
            BackendClientError.BackendError(
                cause = e.nonFatalOrThrow(),
                httpStatusCode = httpStatusCode
            )
        )
    }
}
