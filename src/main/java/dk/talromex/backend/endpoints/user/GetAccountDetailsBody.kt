/*
 * Fetches the account details from the backend and either returns the AccountDetails value or
 * raises a BackendClientError in the caller's Raise scope. A 2xx status reads the body as a
 * success envelope and returns its data. Any other status is first checked against
 * acceptedErrorCodes, then read as a failure envelope. Every path except returning data ends in
 * raise.
 */
package dk.talromex.backend.endpoints.user

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.account.AccountDetails
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun BackendClient.getAccountDetailsBody(
    backendRequestResultScope: Raise<BackendClientError<Unit>>,
    requestUrl: Url,
    request: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): AccountDetails {
    // The request runs in the same raise scope, so anything it raises ends this function before
    // the status is read.
    val httpResponse = (requestHttpResponse(
            url = requestUrl,
            block = request)).invoke(backendRequestResultScope)

    val status = httpResponse.status

    return if (status.isSuccess()) {
        try {
            val backendResponse = httpResponse.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    // The full generic type is optional; without it only the class is used
                    try {
                        typeOf<BackendResponse.Success<Unit, AccountDetails>>()
                    } catch (throwable: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Success<Unit, AccountDetails>

            // A success envelope whose data is null counts as a backend fault and is not returned.
            backendResponse.data ?: backendRequestResultScope.raise(
                BackendClientError.BackendError(
                    message = "Missing required data section in backend success response",
                    httpStatusCode = status),
            )
        } catch (throwable: Throwable) {
            // Parse or cast failures become a BackendError carrying the cause and the status.
            // nonFatalOrThrow rethrows fatal throwables, and Arrow counts the cancellation thrown
            // by raise as fatal, so the missing-data error above is not wrapped again here.
            backendRequestResultScope.raise(
                BackendClientError.BackendError(
                    cause = throwable.nonFatalOrThrow(),
                    httpStatusCode = status),
            )
        }
    } else {
        // Example: with acceptedErrorCodes [400, 404], a 404 goes on to the body parse, while a
        // 500 raises "Not accepted (http status code: 500)".
        if (acceptedErrorCodes.contains(status.value).not()) {
            backendRequestResultScope.raise(
                BackendClientError.BackendError(
                    message = "Not accepted (http status code: ${status.value})",
                    httpStatusCode = status),
            )
        }

        try {
            // The parsed failure envelope is never read. Parsing only chooses between raising
            // ApiError with Unit data and, if parsing throws, raising a BackendError.
            httpResponse.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Failure::class,
                    // The full generic type is optional; without it only the class is used
                    try {
                        typeOf<BackendResponse.Failure<Unit, AccountDetails>>()
                    } catch (throwable: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Failure<Unit, AccountDetails>

            backendRequestResultScope.raise(
                BackendClientError.ApiError(
                    data = Unit,
                ),
            )
        } catch (throwable: Throwable) {
            backendRequestResultScope.raise(
                BackendClientError.BackendError(
                    cause = throwable.nonFatalOrThrow(),
                    httpStatusCode = status),
            )
        }
    }
}
