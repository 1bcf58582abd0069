/*
 * Runs the HTTP call built by the caller's block against a url. It returns normally when the
 * status is a success and the body decodes. Otherwise it raises a BackendClientError<Unit> into
 * the given scope. Failure bodies are decoded only to check their shape, and none of their content
 * is kept.
 */
package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

private suspend inline fun BackendClient.deleteSessionRequest(scope: Raise<in BackendClientError<Unit>>, url: Url, noinline block: HttpRequestBuilder.() -> Unit, acceptedErrorCodes: List<Int>) {
    val httpCall = (requestHttpResponse(url = url, block = block)).invoke(scope)
    val response = httpCall.status

    if (!response.isSuccess()) {
        // Only listed codes get their body decoded. With [400, 404], a 404 gives ApiError(Unit),
        // while a 500 gives a BackendError with the message "Not accepted (http status code:
        // 500)".
        if (response.value in acceptedErrorCodes) {
            try {
                // The full generic type is optional; the class alone is used when it cannot be built
                httpCall.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, try { typeOf<BackendResponse.Failure<Unit, Unit>>() } catch (e: Throwable) { null })) as BackendResponse.Failure<Unit, Unit>
                scope.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
            }
        } else {
            scope.raise(BackendClientError.BackendError(httpStatusCode = response, message = "Not accepted (http status code: ${response.value})"))
        }
    }

    try {
        // The decoded body is thrown away. A body that fails to decode raises a BackendError that
        // carries the exception and the status.
        httpCall.call.bodyNullable(TypeInfo(BackendResponse.Success::class, try { typeOf<BackendResponse.Success<Unit, Unit>>() } catch (e: Throwable) { null })) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
    }
}
