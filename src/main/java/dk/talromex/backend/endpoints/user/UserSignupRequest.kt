package dk.talromex.backend.endpoints.user

import response.HttpCallResult
import http.HttpStatusUtils
import io.ktor.http.Url
import errors.ThrowableMapper
import result.ResultScope
import reflect.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserSignup
import kotlin.reflect.typeOf

/**
 * Runs the request and returns the signup payload. Every other outcome ends in scope.fail, which
 * cannot return because no value follows it.
 */
@PublishedApi
internal suspend inline fun BackendClient.requestUserSignup(
    scope: ResultScope<BackendClientError<Unit>>,
    url: Url,
    noinline block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): UserSignup {
    val httpCallResult: HttpCallResult = scope.execute(requestHttpResponse(url = url, block = block))
    val status = httpCallResult.status
    if (!HttpStatusUtils.isSuccess(status)) {
        // A failing status that is not in acceptedErrorCodes fails at once, without reading the
        // body. For example, 500 with the list [400, 409] ends here.
        if (status.value !in acceptedErrorCodes) {
            scope.fail(
              BackendClientError.BackendError(
                httpStatusCode = status,
                errorMessage = "Not accepted (http status code: ${status.value})"
              )
            )
        }

        // For an accepted error code the body is still decoded as a Failure. Any decoding error
        // becomes a BackendError that keeps the status.
        try {
            httpCallResult.call.readBody(
              TypeInfo(
                BackendResponse.Failure::class,
                // The Kotlin type is optional; it is left out when it cannot be resolved
                try {
                    typeOf<BackendResponse.Failure<Unit, UserSignup>>()
                } catch (e: Throwable) {
                    null
                }
              )
            ) as BackendResponse.Failure<Unit, UserSignup>
            // The decoded failure content is not carried into the error, which holds only Unit.
            val backendError = BackendClientError.ApiError(Unit)
            scope.fail(backendError)
        } catch (e: Throwable) {
            scope.fail(BackendClientError.BackendError(ThrowableMapper.map(e), status))
        }
    } else {
        try {
            val backendSuccess = httpCallResult.call.readBody(
              TypeInfo(
                BackendResponse.Success::class,
                // The Kotlin type is optional; it is left out when it cannot be resolved
                try {
                    typeOf<BackendResponse.Success<Unit, UserSignup>>()
                } catch (e: Throwable) {
                    null
                }
              )
            ) as BackendResponse.Success<Unit, UserSignup>

            // A success with a null data section is treated as a backend error, so callers never
            // get null.
            val data = backendSuccess.data
            if (data == null) {
                scope.fail(
                  BackendClientError.BackendError(
                    httpStatusCode = status,
                    errorMessage = "Missing required data section in backend success response"
                  )
                )
            } else {
                return data
            }
        } catch (e: Throwable) {
            scope.fail(BackendClientError.BackendError(ThrowableMapper.map(e), status))
        }
    }
}
