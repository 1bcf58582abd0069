/*
 * Runs one HTTP request through requestHttpResponse and either returns the decoded UserRidesAll or
 * raises a BackendClientError<Unit> into the given Raise scope. A 2xx status decodes the body as
 * BackendResponse.Success and requires its data. Any other status must appear in
 * acceptedErrorCodes, and is then decoded as BackendResponse.Failure, which only ever yields an
 * ApiError carrying Unit. Decoding failures become a BackendError holding the cause and status.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserRidesAll
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

private suspend fun BackendClient.getUserRidesAllRequest(
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
    scope: Raise<BackendClientError<Unit>>,
): UserRidesAll {
    // The request runs in the same scope, so anything it raises leaves this function before a
    // status is read.
    val response = (requestHttpResponse(url, block)).invoke(scope)
    val status = response.status
    // Status outside the success range
    if (!status.isSuccess()) {
        // Example: with acceptedErrorCodes [404], a 500 is raised as "Not accepted (http status
        // code: 500)", while a 404 goes on to decoding.
        if (status.value !in acceptedErrorCodes) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})"),
            )
        }
        try {
            // The reified type is left out when it can't be built
            val backendResponse = response.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, UserRidesAll>>()
                    } catch (throwable: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Failure<Unit, UserRidesAll>
            // Only reached when the body decodes as a Failure; a body that fails decoding, or is
            // null and fails the non-null cast, ends in the catch below.
            scope.raise(BackendClientError.ApiError(data = Unit))
        } catch (throwable: Throwable) {
            // Arrow treats the cancellation exception thrown by raise as fatal, so nonFatalOrThrow
            // rethrows it and an error already raised above is kept.
            scope.raise(
                BackendClientError.BackendError(
                    cause = throwable.nonFatalOrThrow(),
                    httpStatusCode = status),
            )
        }
    } else {
        try {
            // The reified type is left out when it can't be built
            val backendResponse = response.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    try {
                        typeOf<BackendResponse.Success<Unit, UserRidesAll>>()
                    } catch (throwable: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Success<Unit, UserRidesAll>
            val data = backendResponse.data
            if (data == null) {
                scope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response"),
                )
            }
            // raise never returns, so data is smart-cast to non-null here.
            return data
        } catch (throwable: Throwable) {
            scope.raise(
                BackendClientError.BackendError(
                    cause = throwable.nonFatalOrThrow(),
                    httpStatusCode = status),
            )
        }
    }
}
