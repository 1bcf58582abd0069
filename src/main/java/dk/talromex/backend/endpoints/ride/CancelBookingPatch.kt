/*
 * Sends a request and turns the HTTP response into either normal completion or a
 * BackendClientError raised into the Raise scope. A success status has its body decoded as a
 * BackendResponse.Success, which is then discarded. For an error status listed in
 * acceptedErrorCodes, the body is decoded as a BackendResponse.Failure and its data becomes an
 * ApiError.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun BackendClient.cancelBookingPatch(
    scope: Raise<BackendClientError<AcceptBookingError>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    val result = (requestHttpResponse(url = url, block = block)).invoke(scope)
    val response = result.status
    if (!response.isSuccess()) {
        // An unlisted status stops here without reading the body. With acceptedErrorCodes [409], a
        // 500 raises "Not accepted (http status code: 500)", while a 409 goes on to decoding.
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
                typeOf<BackendResponse.Failure<AcceptBookingError, Unit>>()
            } catch (e: Throwable) {
                null
            }
            val failure = bodyConverter.bodyNullable(
                TypeInfo(BackendResponse.Failure::class, failureType)
            ) as BackendResponse.Failure<AcceptBookingError, Unit>
            // Raise ends the function, so the success decoding below is skipped. nonFatalOrThrow
            // in the catch rethrows the cancellation signal that raise throws, so this error is
            // not rewrapped.
            scope.raise(
                failure.data?.let { BackendClientError.ApiError(it) }
                    ?: BackendClientError.BackendError(
                        httpStatusCode = response,
                        message = "Missing required data section in backend failure response")
            )
        } catch (e: Throwable) {
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
        }
    }
    try {
        val bodyConverter = result.call
        val successType = try {
            typeOf<BackendResponse.Success<AcceptBookingError, Unit>>()
        } catch (e: Throwable) {
            null
        }
        // The decoded value is only checked, not returned. A null or undecodable body fails here
        // and is raised as a BackendError that carries the exception.
        bodyConverter.bodyNullable(
            TypeInfo(BackendResponse.Success::class, successType)
        ) as BackendResponse.Success<AcceptBookingError, Unit>
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
    }
}
