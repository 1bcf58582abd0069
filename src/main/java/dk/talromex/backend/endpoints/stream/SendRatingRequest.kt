/*
 * Sends a rating request and maps the HTTP response onto the Raise scope, returning normally only
 * on a 2xx status whose body parses as a success envelope. Statuses missing from
 * acceptedErrorCodes raise a BackendError at once. Accepted statuses are decoded as a failure
 * envelope, whose DirectError data is raised as an ApiError; if the data is absent or the body
 * does not parse, a BackendError with the status is raised instead.
 */
package dk.talromex.backend.endpoints.stream

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.DirectError
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

private suspend fun BackendClient.sendRatingRequest(
    scope: Raise<BackendClientError<DirectError>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    // Any error raised while making the request leaves through the caller's scope before the
    // status is examined.
    val httpResponse = (requestHttpResponse(url, block)).invoke(scope)
    val response = httpResponse.status

    if (response.isSuccess()) {
        try {
            @Suppress("UNCHECKED_CAST")
            httpResponse.call.bodyNullable(TypeInfo(
                    BackendResponse.Success::class,
                    try {
                        // A null Kotlin type is used when typeOf throws, so decoding still
                        // proceeds.
                        typeOf<BackendResponse.Success<DirectError, Unit>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Success<DirectError, Unit>
        } catch (e: Throwable) {
            // Fatal throwables escape via nonFatalOrThrow; only ordinary parse errors are wrapped.
            scope.raise(
                BackendClientError.BackendError(
                    cause = e.nonFatalOrThrow(),
                    httpStatusCode = response)
            )
        }
        return
    } else if (response.value !in acceptedErrorCodes) {
        // Example: with acceptedErrorCodes [404], a 503 raises "Not accepted (http status code:
        // 503)", while a 404 goes on to parse the failure body.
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
                    typeOf<BackendResponse.Failure<DirectError, Unit>>()
                } catch (e: Throwable) {
                    null
                },
            ),
        ) as BackendResponse.Failure<DirectError, Unit>
        val failure = backendFailure.data
        // This raise passes through the catch below, which rethrows it through nonFatalOrThrow, so
        // the chosen error survives.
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
