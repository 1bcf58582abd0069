/*
 * Performs one user-ratings HTTP call and returns the decoded UserRatings, raising a
 * BackendClientError on the caller's Raise scope otherwise. The client supplies the response, and
 * its status picks the path. A non-success code that is not accepted raises at once. An accepted
 * one raises an ApiError once the body parses as a failure. A success body is unwrapped to its
 * data.
 */
package dk.talromex.backend.endpoints.user

import io.ktor.http.Url

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.UserRatings

import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Wraps one user-ratings call. Every outcome other than decoded ratings data ends in scope.raise.
 */
internal class UserRatingsRequest(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) {
    suspend operator fun invoke(scope: Raise<BackendClientError<Unit>>): UserRatings {
        val res = (client.requestHttpResponse(url, block)).invoke(scope)
        val httpResponse = res.status
        if (!httpResponse.isSuccess()) {
            // With acceptedErrorCodes = [404], a 500 raises "Not accepted (http status code: 500)"
            // here, while a 404 goes on to the failure-body check.
            if (!acceptedErrorCodes.contains(httpResponse.value)) {
                scope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = httpResponse,
                        message = "Not accepted (http status code: ${httpResponse.value})"),
                )
            }
            // The raised ApiError also passes through the mapper before a BackendError is raised instead
            runCatching {
                // A null or mismatched body makes this cast throw. The decoded value is otherwise
                // unused, so the ApiError carries only Unit.
                res.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        runCatching { typeOf<BackendResponse.Failure<Unit, UserRatings>>() }.getOrNull(),
                    ),
                ) as BackendResponse.Failure<Unit, UserRatings>
                val apiError = BackendClientError.ApiError(Unit)
                scope.raise(apiError)
            }.onFailure {
                // nonFatalOrThrow rethrows fatal throwables, and in Arrow these include the
                // cancellation that raise uses. So the ApiError leaves unchanged, and only decode
                // failures end up here.
                val backendError = BackendClientError.BackendError(
                    cause = it.nonFatalOrThrow(),
                    httpStatusCode = httpResponse)
                scope.raise(backendError)
            }
        }

        runCatching {
            res.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    runCatching { typeOf<BackendResponse.Success<Unit, UserRatings>>() }.getOrNull(),
                ),
            ) as BackendResponse.Success<Unit, UserRatings>
        }.mapCatching {
            // fold again lets this raise pass through nonFatalOrThrow, while decode or cast errors
            // become a BackendError that keeps the status.
            it.data ?: scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = httpResponse,
                    message = "Missing required data section in backend success response"),
            )
        }.fold(
            onSuccess = { return it },
            onFailure = {
                val backendClientError = BackendClientError.BackendError(
                    cause = it.nonFatalOrThrow(),
                    httpStatusCode = httpResponse)
                scope.raise(backendClientError)
            },
        )
    }
}
