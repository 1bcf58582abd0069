/*
 * Performs a rental-ad parking edit call and maps the HTTP response to a RentalAdEditParking, or
 * raises a BackendClientError in the supplied Raise scope. A failed request from
 * requestHttpResponse exits immediately through bind. Non-2xx statuses outside acceptedErrorCodes,
 * and accepted ones whose body is not a Failure envelope, become BackendError. An accepted status
 * with a valid Failure envelope becomes ApiError. A 2xx response must decode to a Success envelope
 * carrying data.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

internal suspend fun BackendClient.rentalAdEditParkingRequest(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): RentalAdEditParking {
    val result = scope.run { requestHttpResponse(url, block).bind() }

    val httpStatusCode = result.status

    if (!httpStatusCode.isSuccess()) {
        // For example, a 404 when only 422 is accepted is raised right here without reading the
        // body.
        if (httpStatusCode.value !in acceptedErrorCodes) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = httpStatusCode,
                    message = "Not accepted (http status code: ${httpStatusCode.value})"
                )
            )
        }

        try {
            result.body<BackendResponse.Failure<Unit, RentalAdEditParking>>()

            // The Failure envelope's contents are not used, since the only error payload is Unit.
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
        val success = result.body<BackendResponse.Success<Unit, RentalAdEditParking>>()

        // A Success envelope whose data is null is treated as a backend fault, not an empty
        // result.
        success.data ?: scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = httpStatusCode,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        scope.raise(
            BackendClientError.BackendError(
                cause = e.nonFatalOrThrow(),
                httpStatusCode = httpStatusCode
            )
        )
    }
}
