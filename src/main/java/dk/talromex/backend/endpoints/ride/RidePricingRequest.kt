/*
 * Makes one backend HTTP call and decodes the reply into RidePricing, raising every failure into
 * the caller's Raise scope. Non-2xx statuses outside acceptedErrorCodes become BackendError.
 * Accepted ones become ApiError(Unit) if their failure body decodes, and BackendError if it does
 * not. A 2xx reply needs a success body with non-null data.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.legacy.RidePricing
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun BackendClient.ridePricingRequest(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): RidePricing {
    val response = (requestHttpResponse(url, block)).invoke(scope)
    val status = response.status
    if (!status.isSuccess()) {
        // For example, a 503 with acceptedErrorCodes [400, 404] raises "Not accepted (http status
        // code: 503)", and nothing after it runs.
        if (!acceptedErrorCodes.contains(status.value)) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})"
                )
            )
        }
        // Accepted error codes carry a failure body and are reported as an API error
        try {
            val kType = try {
                typeOf<BackendResponse.Failure<Unit, RidePricing>>()
            } catch (e: Throwable) {
                null
            }
            response.call.body(TypeInfo(BackendResponse.Failure::class, kType)) as BackendResponse.Failure<Unit, RidePricing>
            // Only the decode is needed here, because its result is dropped. The catch below
            // cannot swallow this raise: nonFatalOrThrow rethrows it as fatal.
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
    return try {
        val kType = try {
            typeOf<BackendResponse.Success<Unit, RidePricing>>()
        } catch (e: Throwable) {
            null
        }
        val success = response.call.body(TypeInfo(BackendResponse.Success::class, kType)) as BackendResponse.Success<Unit, RidePricing>
        // A success body with null data still fails. Its raise passes through the catch's
        // nonFatalOrThrow unchanged, so this message is kept.
        success.data ?: scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}
