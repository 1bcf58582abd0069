/*
 * Sends a signup request and turns the response into an authenticated login result, reporting
 * every failure through the given Raise scope. A non-2xx status that is not in acceptedErrorCodes
 * is raised as a backend error. A listed status has its body read as a failure envelope and raised
 * as an API error that carries the signup error. A 2xx body is read as a success envelope, and its
 * data is returned.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.SignupError
import dk.talromex.backend.model.domain.users.LoginResult
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

internal suspend fun BackendClient.createUserPost(
    scope: Raise<BackendClientError<SignupError>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): LoginResult.Authenticated = with(scope) {
        // call
        val response = requestHttpResponse(url, block).bind()
        // extract data
        val status = response.status
        if (!status.isSuccess()) {
            // Example: with acceptedErrorCodes [400, 409], a 409 falls through to failure parsing,
            // while a 500 is raised at once as "Not accepted (http status code: 500)".
            if (!acceptedErrorCodes.contains(status.value)) {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})"
                    )
                )
            }
            // extract failure body
            try {
                val failure = response.body<BackendResponse.Failure<SignupError, LoginResult.Authenticated>>()
                raise(
                    if (failure.data != null) BackendClientError.ApiError(failure.data!!)
                    else BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend failure response"
                    )
                )
            }
            catch(e: Throwable) {
                // nonFatalOrThrow rethrows the cancellation exception that raise uses, so the
                // raise above escapes unchanged; only parse errors are wrapped with this status.
                raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }
        //  extract success body
        try {
            val success = response.body<BackendResponse.Success<SignupError, LoginResult.Authenticated>>()
            // map to Authenticated object
            success.data ?: run {
                // A 2xx reply without data is an error, never a null result.
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response"
                    )
                )
            }
        }
        catch(e: Throwable) {
            raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
}
