/*
 * Sends the welcome-flow request and turns the HTTP response into a UserWelcomeFlow or a raised
 * BackendClientError. A success status decodes a BackendResponse.Success envelope and returns its
 * data. A failure status is checked against the accepted codes, then decoded as a
 * BackendResponse.Failure. Any other outcome leaves through scope.raise, so this must run inside
 * an Arrow Raise context.
 */
package dk.talromex.backend.endpoints.user

import io.ktor.http.Url

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserWelcomeFlow

import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun BackendClient.requestUserWelcomeFlow(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): UserWelcomeFlow {
    return (requestHttpResponse(url, block)).invoke(scope).let { httpResult ->
        val httpResponse = httpResult.status
        if (!httpResponse.isSuccess()) {
            // A failing status outside acceptedErrorCodes stops here without reading the body, for
            // example 500 with [400, 404].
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
                // If typeOf fails, the TypeInfo below carries only the raw class with no generic
                // arguments.
                val type = try {
                    typeOf<BackendResponse.Failure<Unit, UserWelcomeFlow>>()
                } catch (e: Throwable) {
                    null
                }
                // The cast below checks only the erased class; a null or mismatched body throws
                // and is mapped to a BackendError by the catch.
                val error = converter.bodyNullable(TypeInfo(BackendResponse.Failure::class, type))
                error as BackendResponse.Failure<Unit, UserWelcomeFlow>
                scope.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // Everything thrown above, including the raised error itself, is passed through the mapper
                scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
            }
        } else {
            try {
                val converter = httpResult.call
                val type = try {
                    typeOf<BackendResponse.Success<Unit, UserWelcomeFlow>>()
                } catch (e: Throwable) {
                    null
                }
                val body = converter.bodyNullable(TypeInfo(BackendResponse.Success::class, type))
                val success = body as BackendResponse.Success<Unit, UserWelcomeFlow>
                // The decoded data becomes the function's result; a success envelope without data
                // is treated as a backend error.
                success.data ?: scope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = httpResponse,
                        message = "Missing required data section in backend success response"
                    )
                )
            } catch (e: Throwable) {
                scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
            }
        }
    }
}
