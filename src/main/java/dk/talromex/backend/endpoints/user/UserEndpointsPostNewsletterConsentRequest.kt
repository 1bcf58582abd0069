/*
 * Posts the newsletter consent and, since the call returns nothing, only checks that the response
 * decodes into the expected envelope. Failure statuses outside the accepted codes raise a
 * BackendError at once; accepted ones are decoded as a BackendResponse.Failure. Success statuses
 * must decode as a BackendResponse.Success, whose data is never read. Errors leave through
 * scope.raise, so the caller needs an Arrow Raise context.
 */
package dk.talromex.backend.endpoints.user

import io.ktor.http.Url

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse

import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun BackendClient.postNewsletterConsent(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
) {
    (requestHttpResponse(url, block)).invoke(scope).let { httpResult ->
        val httpResponse = httpResult.status
        if (!httpResponse.isSuccess()) {
            // For example, a 403 with acceptedErrorCodes [400] raises here, and the body is never
            // read.
            if (!acceptedErrorCodes.contains(httpResponse.value)) {
                scope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = httpResponse,
                        message = "Not accepted (http status code: ${httpResponse.value})"
                    )
                )
            }
            try {
                val converter = httpResult.call
                val type = try {
                    typeOf<BackendResponse.Failure<Unit, Unit>>()
                } catch (e: Throwable) {
                    null
                }
                val error = converter.bodyNullable(TypeInfo(BackendResponse.Failure::class, type))
                error as BackendResponse.Failure<Unit, Unit>
                scope.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // Everything thrown above, including the raised error itself, is passed through the mapper
                scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
            }
        } else {
            try {
                val converter = httpResult.call
                val type = try {
                    typeOf<BackendResponse.Success<Unit, Unit>>()
                } catch (e: Throwable) {
                    null
                }
                val body = converter.bodyNullable(TypeInfo(BackendResponse.Success::class, type))
                // The cast only verifies the envelope class; a null or mismatched body throws into
                // the catch and becomes a BackendError carrying the status.
                body as BackendResponse.Success<Unit, Unit>
                Unit
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables instead of wrapping them.
                scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
            }
        }
    }
}
