/*
 * Sends a request through the given client for deleting a rental ad damage picture, and either
 * returns normally or raises a BackendClientError. The HTTP status picks the path. A 2xx body must
 * decode as a Success envelope. A non-2xx code listed in acceptedErrorCodes must decode as a
 * Failure envelope and then raises ApiError. Any other code raises BackendError at once.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.http.Url
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

public suspend fun Raise<BackendClientError<Unit>>.deleteRentalAdDamagePicture(
    client: BackendClient,
    url: Url,
    acceptedErrorCodes: List<Int>,
    block: HttpRequestBuilder.() -> Unit,
) {
    // The request result is invoked with this Raise scope, and the response it yields supplies the
    // status and body read below.
    val callResult = (client.requestHttpResponse(url, block)).invoke(this)
    val httpResponse = callResult.status

    if (!httpResponse.isSuccess()) {
        // For example, status 404 with acceptedErrorCodes [404] goes on to decode the body, while
        // 500 with the same list raises "Not accepted (http status code: 500)".
        if (httpResponse.value !in acceptedErrorCodes) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = httpResponse,
                    message = "Not accepted (http status code: ${httpResponse.value})"),
            )
        }
        try {
            val bodyConverter = callResult.call
            // The full generic type may not be resolvable at runtime; the class alone is used then
            val failureType: KType? =
                try {
                    typeOf<BackendResponse.Failure<Unit, Unit>>()
                } catch (e: Throwable) {
                    null
                }
            bodyConverter.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, Unit>
            // Arrow's raise throws a cancellation, which nonFatalOrThrow in the catch rethrows, so
            // this ApiError leaves the function instead of being rewrapped as BackendError.
            raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
        }
    }

    try {
        val bodyConverter = callResult.call
        val successType: KType? =
            try {
                typeOf<BackendResponse.Success<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
        // The decoded Success is discarded, so decoding only has to succeed; a null body fails the
        // cast and ends in the catch.
        bodyConverter.bodyNullable(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
    }
}
