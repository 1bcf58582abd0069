package dk.talromex.backend.endpoints.session

import call.HttpCallResult
import http.HttpResponse
import http.HttpStatusUtils
import io.ktor.http.Url
import errors.ThrowableMapper
import result.ResultScope
import reflect.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf

/**
 * Success yields Unit. Every other outcome goes through scope.fail, and the error payload is
 * always Unit.
 */
internal suspend fun BackendClient.updatePushTokenInlinedRequest1(
    scope: ResultScope<BackendClientError<Unit>>,
    url: Url,
    block: Any.() -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    val response: HttpCallResult = scope.call(requestHttpResponse(url, block))
    val status: HttpResponse = response.response()
    if (HttpStatusUtils.isSuccess(status)) {
        try {
            // The body is converted only to check that it is a valid Success envelope. The result
            // is discarded because it carries no data.
            response.bodyConverter().convert(
                TypeInfo(
                    BackendResponse.Success::class,
                    // The Kotlin type is optional; without it only the class is used
                    try {
                        typeOf<BackendResponse.Success<Unit, Unit>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Success<Unit, Unit>
        } catch (e: Throwable) {
            // Non-fatal failures while reading the body are reported as backend errors
            scope.fail(BackendClientError.BackendError(cause = ThrowableMapper.map(e), httpStatusCode = status))
        }
    } else if (!acceptedErrorCodes.contains(status.statusCode())) {
        // Statuses missing from acceptedErrorCodes are reported without reading the body.
        scope.fail(
            BackendClientError.BackendError(
                httpStatusCode = status,
                errorMessage = "Not accepted (http status code: ${status.statusCode()})",
            ),
        )
    } else {
        try {
            response.bodyConverter().convert(
                TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, Unit>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Failure<Unit, Unit>
            // A Failure body has no usable payload here, so any parseable accepted error becomes
            // ApiError(Unit).
            scope.fail(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.fail(BackendClientError.BackendError(cause = ThrowableMapper.map(e), httpStatusCode = status))
        }
    }
}
