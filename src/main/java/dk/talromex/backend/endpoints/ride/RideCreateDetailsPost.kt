/*
 * Sends a request in scope and yields RideCreateDetails or raises a BackendClientError. On a
 * success status the body is read as BackendResponse.Success and its data returned. A failing
 * status is first checked against acceptedErrorCodes: unlisted codes raise BackendError
 * immediately. Listed codes have their body decoded as BackendResponse.Failure and then raise
 * ApiError(Unit). Any decoding exception is wrapped as BackendError with the status code.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Decodes the response as RideCreateDetails. Unlisted error statuses, unreadable bodies and a
 * success without data each end in scope.raise.
 */
internal suspend fun BackendClient.postRideCreateDetails(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): RideCreateDetails {
    val result = (requestHttpResponse(url, block)).invoke(scope)
    val response = result.status
    if (!response.isSuccess()) {
        // For example, an empty acceptedErrorCodes list makes every non-2xx status raise here.
        if (response.value !in acceptedErrorCodes) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.value})")
            )
        }
        try {
            // A failing typeOf leaves type null, so TypeInfo carries just the class.
            val type: KType? = try {
                typeOf<BackendResponse.Failure<Unit, RideCreateDetails>>()
            } catch (e: Throwable) {
                null
            }
            val body = result.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type))
            // The failure body is only type-checked; the raised error carries Unit.
            body as BackendResponse.Failure<Unit, RideCreateDetails>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // The ApiError raise above passes through this catch as Arrow's cancellation signal,
            // which nonFatalOrThrow rethrows rather than wrapping.
            scope.raise(
                BackendClientError.BackendError(
                    cause = e.nonFatalOrThrow(),
                    httpStatusCode = response)
            )
        }
    }
    try {
        val type: KType? = try {
            typeOf<BackendResponse.Success<Unit, RideCreateDetails>>()
        } catch (e: Throwable) {
            null
        }
        val body = result.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type))
        val success = body as BackendResponse.Success<Unit, RideCreateDetails>
        // A null data section counts as a backend error even with a 2xx status.
        return success.data ?: scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = response,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        scope.raise(
            BackendClientError.BackendError(
                cause = e.nonFatalOrThrow(),
                httpStatusCode = response)
        )
    }
}
