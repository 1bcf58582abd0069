/*
 * Sends one request through requestHttpResponse and completes with Unit on a 2xx status, otherwise
 * raising a BackendClientError<PostMessageFailure>. A non-2xx status outside acceptedErrorCodes
 * raises a BackendError at once. Accepted statuses are decoded as BackendResponse.Failure, whose
 * data becomes the ApiError payload. On success the body must still decode as
 * BackendResponse.Success, though nothing from it is returned. Every non-fatal decoding failure is
 * raised as a BackendError with the cause and status.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.PostMessageFailure
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

private suspend fun BackendClient.postMessageToAllPassengersRequest(
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
    scope: Raise<BackendClientError<PostMessageFailure>>,
) {
    val response = (requestHttpResponse(url, block)).invoke(scope)
    val status = response.status
    // Status outside the success range
    if (!status.isSuccess()) {
        // Example: a 503 with acceptedErrorCodes [400, 409] is raised as "Not accepted (http
        // status code: 503)".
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
                        typeOf<BackendResponse.Failure<PostMessageFailure, Unit>>()
                    } catch (throwable: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Failure<PostMessageFailure, Unit>
            val data = backendResponse.data
            // Both branches raise: an accepted 409 whose body holds data raises ApiError(data),
            // while one with no data section raises a BackendError.
            scope.raise(
                when (data == null) {
                    true -> {
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Missing required data section in backend failure response")
                    }
                    else -> BackendClientError.ApiError(data = data)
                },
            )
        } catch (throwable: Throwable) {
            // raise inside the try throws a cancellation exception that nonFatalOrThrow rethrows,
            // so the error chosen above survives this catch.
            scope.raise(
                BackendClientError.BackendError(
                    cause = throwable.nonFatalOrThrow(),
                    httpStatusCode = status),
            )
        }
    } else {
        // A body that cannot be decoded, or a null one failing the non-null cast, turns a 2xx into
        // a raised BackendError.
        try {
            // The reified type is left out when it can't be built
            response.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    try {
                        typeOf<BackendResponse.Success<PostMessageFailure, Unit>>()
                    } catch (throwable: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Success<PostMessageFailure, Unit>
        } catch (throwable: Throwable) {
            scope.raise(
                BackendClientError.BackendError(
                    cause = throwable.nonFatalOrThrow(),
                    httpStatusCode = status),
            )
        }
    }
}
