/*
 * Sends a login request, sorts the reply by HTTP status and turns its body into either the
 * authenticated result or a raised BackendClientError. The response comes from invoking
 * requestHttpResponse's result with resultScope, and only then is its status read. Every
 * non-success status ends in a raise: a BackendError when the code is not in acceptedErrorCodes,
 * otherwise an ApiError built from the failure body's data. Only success statuses reach the
 * success-body decoding, whose data is the return value.
 */
package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.EmailPasswordLoginError
import dk.talromex.backend.model.domain.users.LoginResult
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Posts the login request and returns the authenticated result. Every failure, including
 * unreadable response bodies, is raised into [resultScope] as a [BackendClientError<*>].
 */
private suspend inline fun BackendClient.loginWithout2FaPost(
    resultScope: Raise<in BackendClientError<out EmailPasswordLoginError>>,
    url: Url,
    noinline block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
): LoginResult.Authenticated {
    val call: HttpResponse = (requestHttpResponse(url, block)).invoke(resultScope)
    val response = call.status
    if (!response.isSuccess()) {
        // Codes outside acceptedErrorCodes raise at once without reading the body; for example 500
        // with acceptedErrorCodes [400, 401] gives the message "Not accepted (http status code:
        // 500)".
        if (response.value !in acceptedErrorCodes) {
            resultScope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.value})"
                )
            )
        }
        // Decoding problems, including the NullPointerException thrown for a null body, land in
        // the catch below and are raised as a BackendError carrying the cause and the status.
        try {
            val failure = call.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Failure::class,
                    // The full type is optional; without it only the class is used
                    try {
                        typeOf<BackendResponse.Failure<EmailPasswordLoginError, LoginResult.Authenticated>>()
                    } catch (e: Throwable) {
                        // If typeOf throws, the null KType leaves only the Failure class to guide
                        // deserialization.
                        null as KType?
                    }
                )
            ) as BackendResponse.Failure<EmailPasswordLoginError, LoginResult.Authenticated>?
                ?: throw NullPointerException("null cannot be cast to non-null type dk.talromex.backend.model.api.BackendResponse.Failure<R, A>")
            // Present data becomes an ApiError holding the EmailPasswordLoginError, and a body
            // without data becomes a BackendError, so every accepted failure ends in a raise.
            failure.data?.let {
                resultScope.raise(BackendClientError.ApiError(it))
            } ?: resultScope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Missing required data section in backend failure response"
                )
            )
        } catch (e: Throwable) {
            // Arrow's raise leaves by throwing a cancellation exception, which nonFatalOrThrow
            // rethrows, so the raises made inside the try pass through unchanged; other non-fatal
            // throwables are wrapped together with the status.
            resultScope.raise(
                BackendClientError.BackendError(
                    cause = e.nonFatalOrThrow(),
                    httpStatusCode = response
                )
            )
        }
    }
    // Reached only on a success status, because every path through the failure branch raises.
    try {
        val success = call.call.bodyNullable(
            TypeInfo(
                BackendResponse.Success::class,
                try {
                    typeOf<BackendResponse.Success<EmailPasswordLoginError, LoginResult.Authenticated>>()
                } catch (e: Throwable) {
                    null as KType?
                }
            )
        ) as BackendResponse.Success<EmailPasswordLoginError, LoginResult.Authenticated>?
            ?: throw NullPointerException("null cannot be cast to non-null type dk.talromex.backend.model.api.BackendResponse.Success<R, A>")
        // A success body whose data is null is raised as a backend error instead of being
        // returned.
        return success.data ?: resultScope.raise(
            BackendClientError.BackendError(
                httpStatusCode = response,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        resultScope.raise(
            BackendClientError.BackendError(
                cause = e.nonFatalOrThrow(),
                httpStatusCode = response
            )
        )
    }
}
