/*
 * Turns one HTTP call into either the user settings or a raised BackendClientError. A 2xx response
 * must decode as a success envelope with non-null data. A non-2xx status is raised as BackendError
 * unless it is listed in acceptedErrorCodes; in that case a decodable failure body becomes
 * ApiError. Every decoding problem is reported as BackendError carrying the response status.
 */
package dk.talromex.backend.endpoints.user

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserSettings
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Runs the request and returns the settings payload. Every other outcome ends in scope.raise, which
 * cannot return because no value follows it.
 */
@PublishedApi
internal suspend inline fun BackendClient.requestUserSettings(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    noinline block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): UserSettings {
    val httpCallResult: HttpResponse = (requestHttpResponse(url = url, block = block)).invoke(scope)
    val status = httpCallResult.status
    if (!status.isSuccess()) {
        // For example, a 500 with acceptedErrorCodes [404] is raised here with message "Not
        // accepted (http status code: 500)", while a 404 goes on to body decoding.
        if (status.value !in acceptedErrorCodes) {
            scope.raise(
              BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Not accepted (http status code: ${status.value})"
              )
            )
        }

        try {
            // A null body fails the non-null cast and so ends in the catch below as a
            // BackendError.
            httpCallResult.call.bodyNullable(
              TypeInfo(
                BackendResponse.Failure::class,
                // The Kotlin type is optional; it is left out when it cannot be resolved
                try {
                    typeOf<BackendResponse.Failure<Unit, UserSettings>>()
                } catch (e: Throwable) {
                    null
                }
              )
            ) as BackendResponse.Failure<Unit, UserSettings>
            // The decoded failure is never inspected; a successful parse alone yields
            // ApiError(Unit).
            val backendError = BackendClientError.ApiError(Unit)
            scope.raise(backendError)
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables instead of wrapping them in BackendError.
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    } else {
        try {
            val backendSuccess = httpCallResult.call.bodyNullable(
              TypeInfo(
                BackendResponse.Success::class,
                // The Kotlin type is optional; it is left out when it cannot be resolved
                try {
                    typeOf<BackendResponse.Success<Unit, UserSettings>>()
                } catch (e: Throwable) {
                    null
                }
              )
            ) as BackendResponse.Success<Unit, UserSettings>

            val data = backendSuccess.data
            // A 2xx response whose envelope lacks data is still treated as a backend error, not as
            // an empty result.
            if (data == null) {
                scope.raise(
                  BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                  )
                )
            } else {
                return data
            }
        } catch (e: Throwable) {
            // Covers both a body that cannot be decoded and a null body rejected by the cast.
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
}
