/*
 * Fetches ride-duplicate details and maps the response to either the decoded data or a raised
 * BackendClientError. A non-success status outside acceptedErrorCodes raises BackendError. An
 * accepted one becomes ApiError(Unit) if the body decodes as a failure envelope, and BackendError
 * otherwise. A success body must decode to an envelope with non-null data.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun Raise<BackendClientError<Unit>>.getRideDuplicateDetailsResult(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RideDuplicateDetails {
    // Errors raised while making the request leave this Raise scope before any status is read.
    val callResult = (client.requestHttpResponse(url, block)).invoke(this)

    val status = callResult.status
    if (!status.isSuccess()) {
        // Example: with acceptedErrorCodes [400], a 404 raises here, while a 400 goes on to read
        // the failure body.
        if (!acceptedErrorCodes.contains(status.value)) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})"),
            )
        }
        try {
            val failureType =
                runCatching {
                    typeOf<BackendResponse.Failure<Unit, RideDuplicateDetails>>()
                }.getOrNull()
            // The failure body is only read to make sure it is a well-formed failure response
            callResult.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType))
                as BackendResponse.Failure<*, *>
            // The catch below does not swallow this, because nonFatalOrThrow rethrows the
            // cancellation exception that raise uses, so ApiError still propagates.
            raise(BackendClientError.ApiError(Unit))
        } catch (throwable: Throwable) {
            raise(
                BackendClientError.BackendError(
                    cause = throwable.nonFatalOrThrow(),
                    httpStatusCode = status),
            )
        }
    }
    return try {
        val successType =
            runCatching {
                typeOf<BackendResponse.Success<Unit, RideDuplicateDetails>>()
            }.getOrNull()
        val success =
            callResult.call.bodyNullable(TypeInfo(BackendResponse.Success::class, successType))
                as BackendResponse.Success<Unit, RideDuplicateDetails>
        // Null data raises BackendError; like the raise above, it passes through the catch
        // unchanged.
        success.data ?: raise(
            BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Missing required data section in backend success response"),
        )
    } catch (throwable: Throwable) {
        raise(
            BackendClientError.BackendError(
                cause = throwable.nonFatalOrThrow(),
                httpStatusCode = status),
        )
    }
}
