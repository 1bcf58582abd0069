/*
 * Fetches UserNotificationPreferences in the same way as the newsletter request.
 * requestHttpResponse runs under the Raise scope. A non-2xx status not in acceptedErrorCodes
 * raises a BackendError, and an accepted one decodes a BackendResponse.Failure and raises
 * ApiError(Unit). A 2xx body decodes as a BackendResponse.Success and its data is returned. raise
 * never returns, so no branch falls through into the next.
 */
package dk.talromex.backend.endpoints.user

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

suspend fun BackendClient.requestUserNotificationPreferences(
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
    scope: Raise<BackendClientError<Unit>>,
): UserNotificationPreferences {
    val bodyConverter: HttpResponse = (requestHttpResponse(url, block)).invoke(scope)
    val response = bodyConverter.status

    // scope.b never returns normally, because the function ends in a catch with no return. So the
    // success decoding below runs only when response.isSuccess() holds.
    if (!response.isSuccess()) {
        if (!acceptedErrorCodes.contains(response.value)) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.value})")
            )
        }

        // handle accepted errors
        try {
            // If typeOf throws, the TypeInfo gets a null Kotlin type and decoding relies on the
            // class alone.
            val type = try {
                typeOf<BackendResponse.Failure<Unit, UserNotificationPreferences>>()
            } catch (throwable: Throwable) {
                null
            }
            bodyConverter.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type))
                as BackendResponse.Failure<Unit, UserNotificationPreferences>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (throwable: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables, and Arrow counts the cancellation
            // exception that raise uses among them. An ApiError raised inside the try therefore
            // reaches the caller unchanged, and is not wrapped again as a BackendError.
            scope.raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), response))
        }
    }

    try {
        val type = try {
            typeOf<BackendResponse.Success<Unit, UserNotificationPreferences>>()
        } catch (throwable: Throwable) {
            null
        }
        val success = bodyConverter.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type))
            as BackendResponse.Success<Unit, UserNotificationPreferences>
        // A Success with null data raises a BackendError that keeps the status, so callers never
        // receive a null UserNotificationPreferences.
        return success.data
            ?: scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Missing required data section in backend success response")
            )
    } catch (throwable: Throwable) {
        scope.raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), response))
    }
}
