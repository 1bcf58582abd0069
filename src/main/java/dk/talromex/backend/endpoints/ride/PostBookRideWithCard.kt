/*
 * Sends a card booking request and either returns normally or raises a BackendClientError through
 * the given scope. A 2xx body must read as a BackendResponse.Success, which is then dropped. A
 * non-2xx code listed in acceptedErrorCodes must read as a Failure and raises ApiError(Unit). Any
 * other status, or a body that fails to read, raises a BackendError.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse

import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun BackendClient.postBookRideWithCard(
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
    scope: Raise<BackendClientError<Unit>>,
) {
    with(scope) {
        val httpResult = requestHttpResponse(url, block).invoke(this)

        val httpResponse = httpResult.status

        if (!httpResponse.isSuccess()) {
            // Example: status 500 with acceptedErrorCodes [409] raises a BackendError with the
            // message "Not accepted (http status code: 500)"; an empty list rejects every non-2xx
            // status this way.
            if (!acceptedErrorCodes.contains(httpResponse.value)) {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = httpResponse,
                        message = "Not accepted (http status code: ${httpResponse.value})")
                )
            }

            try {
                // the type is left out when it cannot be resolved
                httpResult.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        try {
                            typeOf<BackendResponse.Failure<Unit, Unit>>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Failure<Unit, Unit>

                // raise throws a CancellationException, which nonFatalOrThrow below rethrows, so
                // this ApiError escapes the catch unchanged.
                raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // Catches both decoding errors and a failed cast; fatal errors are rethrown rather
                // than wrapped.
                raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = httpResponse))
            }
        }

        // Reached only for 2xx statuses, since every non-2xx path above ends in raise.
        try {
            httpResult.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    try {
                        typeOf<BackendResponse.Success<Unit, Unit>>()
                    } catch (e: Throwable) {
                        null
                    }
                )
            ) as BackendResponse.Success<Unit, Unit>
        } catch (e: Throwable) {
            raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = httpResponse))
        }
    }
}
