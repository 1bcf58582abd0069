/*
 * Runs the HTTP call built by the caller's block and yields the authenticated login result from a
 * success body. For error statuses listed in acceptedErrorCodes, the body is decoded so that its
 * FacebookLoginError can be raised as an ApiError. Every other outcome raises a BackendError with
 * the status code into the scope.
 */
package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.FacebookLoginError
import dk.talromex.backend.model.domain.users.LoginResult
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Returns the authenticated login result; every failure path ends through scope.raise, whose result
 * the elvis on the success path treats as the return type.
 */
private suspend inline fun BackendClient.facebookLoginRequest(scope: Raise<in BackendClientError<FacebookLoginError>>, url: Url, noinline block: HttpRequestBuilder.() -> Unit, acceptedErrorCodes: List<Int>): LoginResult.Authenticated {
    val httpCall = (requestHttpResponse(url = url, block = block)).invoke(scope)
    val response = httpCall.status

    if (!response.isSuccess()) {
        if (response.value in acceptedErrorCodes) {
            try {
                // The full generic type is optional; the class alone is used when it cannot be built
                val failureObject = httpCall.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, try { typeOf<BackendResponse.Failure<FacebookLoginError, LoginResult.Authenticated>>() } catch (e: Throwable) { null })) as BackendResponse.Failure<FacebookLoginError, LoginResult.Authenticated>
                // A failure body whose data is null is raised as a BackendError, not as an
                // ApiError.
                scope.raise(failureObject.data?.let { BackendClientError.ApiError(it) } ?: BackendClientError.BackendError(httpStatusCode = response, message = "Missing required data section in backend failure response"))
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows cancellation exceptions, which is how raise leaves this
                // block. So the error raised just above passes straight through instead of being
                // wrapped again here.
                scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
            }
        } else {
            scope.raise(BackendClientError.BackendError(httpStatusCode = response, message = "Not accepted (http status code: ${response.value})"))
        }
    }

    return try {
        val successObject = httpCall.call.bodyNullable(TypeInfo(BackendResponse.Success::class, try { typeOf<BackendResponse.Success<FacebookLoginError, LoginResult.Authenticated>>() } catch (e: Throwable) { null })) as BackendResponse.Success<FacebookLoginError, LoginResult.Authenticated>
        // A success status with null data counts as a malformed response, not as an empty login.
        successObject.data ?: scope.raise(BackendClientError.BackendError(httpStatusCode = response, message = "Missing required data section in backend success response"))
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
    }
}
