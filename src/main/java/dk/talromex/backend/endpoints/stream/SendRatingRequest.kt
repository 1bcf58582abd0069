package dk.talromex.backend.endpoints.stream

import http.HttpStatusUtils
import io.ktor.http.Url
import errors.ThrowableMapper
import raise.ResultScope
import reflect.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.DirectError
import kotlin.reflect.typeOf

/**
 * This follows the same flow as the message request, with DirectError as the API failure type:
 * success, accepted error, or not accepted.
 */
private suspend fun BackendClient.sendRatingRequest(
    scope: ResultScope<BackendClientError<DirectError>>,
    url: Url,
    block: HttpRequestDsl.() -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    val httpResponse = scope.execute(requestHttpResponse(url, block))
    val response = httpResponse.response()

    if (HttpStatusUtils.isSuccess(response)) {
        // Decoding checks the success body and its result is dropped. A decoding exception becomes
        // a BackendError that carries the status.
        try {
            @Suppress("UNCHECKED_CAST")
            httpResponse.bodyConverter().convert(
                type = TypeInfo(
                    BackendResponse.Success::class,
                    try {
                        // If typeOf throws, the full type is null and conversion falls back to the
                        // class alone.
                        typeOf<BackendResponse.Success<DirectError, Unit>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Success<DirectError, Unit>
        } catch (e: Throwable) {
            scope.emit(
                BackendClientError.BackendError(
                    throwable = ThrowableMapper.throwableToBackendResponseException(e),
                    httpStatusCode = response,
                )
            )
        }
        // Returning here keeps a successful response out of failure parsing.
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
                    typeOf<BackendResponse.Failure<DirectError, Unit>>()
                } catch (e: Throwable) {
                    null
                },
            ),
        ) as BackendResponse.Failure<DirectError, Unit>
        // Null data means there is no DirectError to hand back, so it is reported as a backend
        // error.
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
