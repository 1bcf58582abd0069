/*
 * Sends a post-message request and either returns normally or raises an error in the given Raise
 * scope. A success body is decoded only to confirm that it parses. Any other status must appear in
 * acceptedErrorCodes, and the data in its failure body becomes an ApiError. Parse failures,
 * unlisted codes and missing data all become a BackendError carrying the status.
 */
package dk.talromex.backend.endpoints.stream

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.PostMessageFailure
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

private suspend fun BackendClient.postMessageToStreamRequest(
    scope: Raise<BackendClientError<PostMessageFailure>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    // Errors from the request itself are raised through the same scope, so the status is read only
    // for a completed response.
    val httpResponse = (requestHttpResponse(url, block)).invoke(scope)
    val response = httpResponse.status

    if (response.isSuccess()) {
        try {
            @Suppress("UNCHECKED_CAST")
            httpResponse.call.bodyNullable(TypeInfo(
                    BackendResponse.Success::class,
                    try {
                        // If typeOf fails, the Kotlin type falls back to null instead of failing
                        // the request.
                        typeOf<BackendResponse.Success<PostMessageFailure, Unit>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Success<PostMessageFailure, Unit>
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables, so only ordinary decode errors become a
            // BackendError.
            scope.raise(
                BackendClientError.BackendError(
                    cause = e.nonFatalOrThrow(),
                    httpStatusCode = response)
            )
        }
        return
    } else if (response.value !in acceptedErrorCodes) {
        // Example: with acceptedErrorCodes [400, 409], a 500 raises "Not accepted (http status
        // code: 500)", while a 409 falls through to decoding the failure body.
        scope.raise(
            BackendClientError.BackendError(
                message = "Not accepted (http status code: ${response.value})",
                httpStatusCode = response)
        )
    }

    try {
        val backendFailure = httpResponse.call.bodyNullable(TypeInfo(
                BackendResponse.Failure::class,
                try {
                    typeOf<BackendResponse.Failure<PostMessageFailure, Unit>>()
                } catch (e: Throwable) {
                    null
                },
            ),
        ) as BackendResponse.Failure<PostMessageFailure, Unit>
        val failure = backendFailure.data
        // This raise throws through the catch below, where nonFatalOrThrow rethrows it, so the
        // ApiError is not replaced.
        scope.raise(
            if (failure != null) BackendClientError.ApiError(failure)
            else BackendClientError.BackendError(
                message = "Missing required data section in backend failure response",
                httpStatusCode = response)
        )
    } catch (e: Throwable) {
        scope.raise(
            BackendClientError.BackendError(
                cause = e.nonFatalOrThrow(),
                httpStatusCode = response)
        )
    }
}
