/*
 * Sends the push-token update and maps the response to Unit or to a raised BackendClientError. It
 * follows the same three status paths as the PIN request but never uses the envelope data.
 */
package dk.talromex.backend.endpoints.session

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Success yields Unit. Every other outcome goes through scope.raise, and the error payload is
 * always Unit.
 */
internal suspend fun BackendClient.updatePushTokenRequest(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: Any.() -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    // Invoking the function returned by requestHttpResponse with scope yields the response that
    // the status checks use.
    val response: HttpResponse = (requestHttpResponse(url, block)).invoke(scope)
    val status: HttpStatusCode = response.status
    if (status.isSuccess()) {
        try {
            // The body is parsed only to confirm that it is a Success envelope, and its value is
            // discarded. A null or unparsable body lands in the catch as a BackendError.
            response.call.bodyNullable(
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
            scope.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = status))
        }
    } else if (!acceptedErrorCodes.contains(status.value)) {
        // An unlisted error status raises without reading the body, for example 500 when only 400
        // is accepted.
        scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Not accepted (http status code: ${status.value})"),
        )
    } else {
        try {
            // For a listed status the Failure envelope must still parse. If parsing fails, the
            // catch raises a BackendError instead of an ApiError.
            response.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, Unit>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Failure<Unit, Unit>
            // The failure data is never inspected, so every parsed failure raises an ApiError
            // carrying Unit. Because raise uses cancellation, nonFatalOrThrow lets it pass through
            // the catch below.
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = status))
        }
    }
}
