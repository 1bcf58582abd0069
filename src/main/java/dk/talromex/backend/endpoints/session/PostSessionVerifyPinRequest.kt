/*
 * Sends the PIN verification request and turns the HTTP response into either a
 * LoginResult.Authenticated or a BackendClientError raised through the Raise scope. The status
 * picks one of three paths. A 2xx status parses a Success envelope, and an error status missing
 * from acceptedErrorCodes raises at once. A listed error status parses a Failure envelope whose
 * data becomes an ApiError. Non-fatal failures while reading the body become a BackendError that
 * carries the status.
 */
package dk.talromex.backend.endpoints.session

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.SessionVerifyPinError
import dk.talromex.backend.model.domain.users.LoginResult
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun BackendClient.postSessionVerifyPinRequest(
    scope: Raise<BackendClientError<out SessionVerifyPinError>>,
    url: Url,
    block: Any.() -> Unit,
    acceptedErrorCodes: List<Int>,
): LoginResult.Authenticated {
    // requestHttpResponse returns a function that takes scope, and invoking it yields the response
    // used for the status checks below.
    val response: HttpResponse = (requestHttpResponse(url, block)).invoke(scope)
    val status: HttpStatusCode = response.status
    // isSuccess covers statuses 200 to 299, so 200 and 204 both take this path.
    if (status.isSuccess()) {
        try {
            // bodyNullable returns Any?, so the result is cast to the Success envelope. A null
            // body makes this cast to a non-null type throw, which ends in the catch as a
            // BackendError.
            val body = response.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    // The Kotlin type is optional; without it only the class is used
                    try {
                        typeOf<BackendResponse.Success<SessionVerifyPinError, LoginResult.Authenticated>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Success<SessionVerifyPinError, LoginResult.Authenticated>
            // Null data in a success envelope is raised as a BackendError. Arrow's raise works
            // through cancellation, which nonFatalOrThrow treats as fatal and rethrows, so the
            // catch below does not rewrap this raise.
            return body.data ?: run {
                scope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response"),
                )
            }
        } catch (e: Throwable) {
            // Non-fatal failures while reading the body are reported as backend errors
            scope.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = status))
        }
    } else if (!acceptedErrorCodes.contains(status.value)) {
        // For example, with acceptedErrorCodes [400, 403], a 500 response raises here without
        // reading the body.
        scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Not accepted (http status code: ${status.value})"),
        )
    } else {
        // Listed statuses are expected to carry a Failure envelope whose data is the
        // SessionVerifyPinError.
        try {
            val failureBody = response.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<SessionVerifyPinError, LoginResult.Authenticated>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Failure<SessionVerifyPinError, LoginResult.Authenticated>
            // Both branches below end in scope.raise, so an accepted error status never yields a
            // result.
            val error = failureBody.data
            return scope.raise(
                if (error != null) {
                    BackendClientError.ApiError(error)
                } else {
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend failure response")
                },
            )
        } catch (e: Throwable) {
            // This wraps non-fatal parse failures the same way as the success path.
            return scope.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = status))
        }
    }
}
