package dk.talromex.backend.endpoints.ride

import errors.ThrowableMapper
import http.HttpStatusUtils
import io.ktor.http.Url
import raise.ResultScope
import reflect.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf

/**
 * Sends the cancel request. Success statuses decode a success body and return nothing. Error
 * statuses listed in acceptedErrorCodes decode a failure body into ApiError. Any other status
 * raises BackendError without reading the body.
 */
internal suspend fun BackendClient.cancelBookingPatch(
    scope: ResultScope<BackendClientError<AcceptBookingError>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    val result = scope.execute(requestHttpResponse(url = url, block = block))
    val response = result.response
    if (!HttpStatusUtils.isSuccess(response)) {
        // An empty acceptedErrorCodes list makes every non-success status a BackendError.
        if (!acceptedErrorCodes.contains(response.statusCode)) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.statusCode})",
                )
            )
        }
        try {
            val bodyConverter = result.bodyConverter
            // The reified type is optional; decoding falls back to the class alone
            val failureType = try {
                typeOf<BackendResponse.Failure<AcceptBookingError, Unit>>()
            } catch (e: Throwable) {
                null
            }
            // A failure body with data becomes ApiError. Without data it is a BackendError
            // carrying the response.
            val failure = bodyConverter.convert(
                TypeInfo(BackendResponse.Failure::class, failureType)
            ) as BackendResponse.Failure<AcceptBookingError, Unit>
            scope.raise(
                failure.data?.let { BackendClientError.ApiError(it) }
                    ?: BackendClientError.BackendError(
                        httpStatusCode = response,
                        message = "Missing required data section in backend failure response",
                    )
            )
        } catch (e: Throwable) {
            // Any decoding exception is mapped into a BackendError that keeps the response.
            scope.raise(BackendClientError.BackendError(ThrowableMapper.map(e), response))
        }
    }
    // On a success status the body is decoded only to check its shape; the result is discarded.
    try {
        val bodyConverter = result.bodyConverter
        // As with the failure type, a null type falls back to decoding by class alone.
        val successType = try {
            typeOf<BackendResponse.Success<AcceptBookingError, Unit>>()
        } catch (e: Throwable) {
            null
        }
        bodyConverter.convert(
            TypeInfo(BackendResponse.Success::class, successType)
        ) as BackendResponse.Success<AcceptBookingError, Unit>
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(ThrowableMapper.map(e), response))
    }
}
