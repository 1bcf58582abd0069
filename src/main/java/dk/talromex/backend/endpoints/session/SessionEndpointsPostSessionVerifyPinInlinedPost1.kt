package dk.talromex.backend.endpoints.session

import call.HttpCallResult
import http.HttpResponse
import http.HttpStatusUtils
import io.ktor.http.Url
import errors.ThrowableMapper
import result.ResultScope
import reflect.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.SessionVerifyPinError
import dk.talromex.backend.model.domain.users.LoginResult
import kotlin.reflect.typeOf

internal suspend fun BackendClient.postSessionVerifyPinInlinedPost1(
    scope: ResultScope<BackendClientError<out SessionVerifyPinError>>,
    url: Url,
    block: Any.() -> Unit,
    acceptedErrorCodes: List<Int>,
): LoginResult.Authenticated {
    // The call result is taken through scope, so request failures are reported to the same scope
    // as body errors.
    val response: HttpCallResult = scope.call(requestHttpResponse(url, block))
    val status: HttpResponse = response.response()
    if (HttpStatusUtils.isSuccess(status)) {
        try {
            val body = response.bodyConverter().convert(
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
            // A success body without data counts as an error, because this endpoint must return an
            // Authenticated result.
            return body.data ?: run {
                scope.fail(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        errorMessage = "Missing required data section in backend success response",
                    ),
                )
            }
        } catch (e: Throwable) {
            // Non-fatal failures while reading the body are reported as backend errors
            scope.fail(BackendClientError.BackendError(cause = ThrowableMapper.map(e), httpStatusCode = status))
        }
    } else if (!acceptedErrorCodes.contains(status.statusCode())) {
        // Non-success statuses missing from acceptedErrorCodes never have their body read. An
        // empty list turns every non-2xx status into this error.
        scope.fail(
            BackendClientError.BackendError(
                httpStatusCode = status,
                errorMessage = "Not accepted (http status code: ${status.statusCode()})",
            ),
        )
    } else {
        // Accepted error statuses carry a Failure body. Its data becomes an ApiError, and a
        // missing data section becomes a BackendError.
        try {
            val failureBody = response.bodyConverter().convert(
                TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<SessionVerifyPinError, LoginResult.Authenticated>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Failure<SessionVerifyPinError, LoginResult.Authenticated>
            // Both branches below end in scope.fail, so an accepted error status never yields a
            // result.
            val error = failureBody.data
            return scope.fail(
                if (error != null) {
                    BackendClientError.ApiError(error)
                } else {
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        errorMessage = "Missing required data section in backend failure response",
                    )
                },
            )
        } catch (e: Throwable) {
            return scope.fail(BackendClientError.BackendError(cause = ThrowableMapper.map(e), httpStatusCode = status))
        }
    }
}
