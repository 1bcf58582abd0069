package dk.talromex.backend.endpoints.ride

import http.HttpStatusUtils
import io.ktor.http.Url
import errors.ThrowableMapper
import raise.ResultScope
import typeinfo.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf

/**
 * The success body is decoded only to check that it parses as a success envelope; nothing from it
 * is returned.
 */
internal suspend fun BackendClient.deleteRideAgentInlinedDelete1(
    scope: ResultScope<in BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    val response = scope.call(requestHttpResponse(url, block))
    val httpResponse = response.getResponse()
    if (!HttpStatusUtils.isSuccess(httpResponse)) {
        // Statuses not listed in acceptedErrorCodes fail at once with the status code in the
        // message, and the body is never read.
        if (httpResponse.statusCode !in acceptedErrorCodes) scope.fail(
            BackendClientError.BackendError(
                httpStatusCode = httpResponse,
                message = "Not accepted (http status code: ${httpResponse.statusCode})",
            ),
        )
        // Any failure while reading the body, including the raised error itself, is reported as a backend error
        try {
            val envelope = response.run {
                bodyConverter.convert(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        // The full type is optional; fall back to the class alone when it cannot be built
                        try {
                            typeOf<BackendResponse.Failure<Unit, Unit>>()
                        } catch (e: Throwable) {
                            null
                        },
                    ),
                )
            } as BackendResponse.Failure<Unit, Unit>
            // An accepted error status always ends in ApiError(Unit), whatever the failure
            // envelope holds.
            scope.fail(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.fail(BackendClientError.BackendError(ThrowableMapper.map(e), httpResponse))
        }
    }
    try {
        val envelope = response.run {
            bodyConverter.convert(
                TypeInfo(
                    BackendResponse.Success::class,
                    try {
                        typeOf<BackendResponse.Success<Unit, Unit>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            )
        } as BackendResponse.Success<Unit, Unit>
        // A body that does not decode as a success envelope becomes a BackendError, even when the
        // status was a success.
        return
    } catch (e: Throwable) {
        scope.fail(BackendClientError.BackendError(ThrowableMapper.map(e), httpResponse))
    }
}
