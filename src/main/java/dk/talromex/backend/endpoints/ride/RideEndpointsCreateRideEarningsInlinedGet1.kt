package dk.talromex.backend.endpoints.ride

import http.HttpStatusUtils
import io.ktor.http.Url
import errors.ThrowableMapper
import raise.ResultScope
import typeinfo.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse
import kotlin.reflect.typeOf

/**
 * Returns the data of a success envelope; every other outcome goes through scope.fail, which never
 * returns, since its result stands in for the response value.
 */
internal suspend fun BackendClient.createRideEarningsInlinedGet1(
    scope: ResultScope<in BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
): RideCreateEarningsResponse {
    val response = scope.call(requestHttpResponse(url, block))
    val httpResponse = response.getResponse()
    if (!HttpStatusUtils.isSuccess(httpResponse)) {
        // A non-success status outside acceptedErrorCodes fails before the body is read; with an
        // empty list, every non-success status fails this way.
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
                            typeOf<BackendResponse.Failure<Unit, RideCreateEarningsResponse>>()
                        } catch (e: Throwable) {
                            null
                        },
                    ),
                )
            } as BackendResponse.Failure<Unit, RideCreateEarningsResponse>
            // An accepted error status always ends in ApiError(Unit); nothing from the decoded
            // failure envelope is passed on.
            scope.fail(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.fail(BackendClientError.BackendError(ThrowableMapper.map(e), httpResponse))
        }
    }
    // Reached only on a success status, because every branch above ends in scope.fail.
    return try {
        val envelope = response.run {
            bodyConverter.convert(
                TypeInfo(
                    BackendResponse.Success::class,
                    try {
                        typeOf<BackendResponse.Success<Unit, RideCreateEarningsResponse>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            )
        } as BackendResponse.Success<Unit, RideCreateEarningsResponse>
        envelope.data ?: scope.fail(
            BackendClientError.BackendError(
                httpStatusCode = httpResponse,
                message = "Missing required data section in backend success response",
            ),
        )
    } catch (e: Throwable) {
        scope.fail(BackendClientError.BackendError(ThrowableMapper.map(e), httpResponse))
    }
}
