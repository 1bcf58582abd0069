package dk.talromex.backend.endpoints.stream

import http.HttpStatusUtils
import io.ktor.http.Url
import errors.ThrowableMapper
import raise.ResultScope
import reflect.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.PostMessageFailure
import kotlin.reflect.typeOf

/**
 * Accepted error codes have their body parsed as a Failure. Any other non-success status is
 * reported as not accepted.
 */
private suspend fun BackendClient.postMessageToStreamRequest(
    scope: ResultScope<BackendClientError<PostMessageFailure>>,
    url: Url,
    block: HttpRequestDsl.() -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    val httpResponse = scope.execute(requestHttpResponse(url, block))
    val response = httpResponse.response()

    if (HttpStatusUtils.isSuccess(response)) {
        // The success body is decoded only to check that it parses. The value is discarded because
        // the call yields Unit.
        try {
            @Suppress("UNCHECKED_CAST")
            httpResponse.bodyConverter().convert(
                type = TypeInfo(
                    BackendResponse.Success::class,
                    try {
                        // If typeOf throws, the TypeInfo carries a null type and the converter
                        // gets only the raw class.
                        typeOf<BackendResponse.Success<PostMessageFailure, Unit>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Success<PostMessageFailure, Unit>
        } catch (e: Throwable) {
            scope.emit(
                BackendClientError.BackendError(
                    throwable = ThrowableMapper.throwableToBackendResponseException(e),
                    httpStatusCode = response,
                )
            )
        }
        // A successful response never reaches the failure parsing below.
        return
    } else if (response.statusCode !in acceptedErrorCodes) {
        scope.emit(
            BackendClientError.BackendError(
                message = "Not accepted (http status code: ${response.statusCode})",
                httpStatusCode = response,
            )
        )
    }

    try {
        val backendFailure = httpResponse.bodyConverter().convert(
            type = TypeInfo(
                BackendResponse.Failure::class,
                try {
                    typeOf<BackendResponse.Failure<PostMessageFailure, Unit>>()
                } catch (e: Throwable) {
                    null
                },
            ),
        ) as BackendResponse.Failure<PostMessageFailure, Unit>
        // A failure without a data section carries no PostMessageFailure, so it is reported as a
        // backend error.
        val failure = backendFailure.data
        scope.emit(
            if (failure != null) BackendClientError.ApiError(failure)
            else BackendClientError.BackendError(
                message = "Missing required data section in backend failure response",
                httpStatusCode = response,
            )
        )
    } catch (e: Throwable) {
        scope.emit(
            BackendClientError.BackendError(
                throwable = ThrowableMapper.throwableToBackendResponseException(e),
                httpStatusCode = response,
            )
        )
    }
}
