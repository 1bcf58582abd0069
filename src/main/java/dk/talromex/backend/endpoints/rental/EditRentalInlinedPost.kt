/*
 * Sends the edit request and maps its result like the rental-start call, except that the failure
 * payload type is Unit. For accepted failure statuses the body is still decoded, but only to check
 * that it parses, and the result is always ApiError(Unit). Statuses that are not listed, decode
 * exceptions and null success data raise BackendError.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.RentalFlowStartResponse

import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

suspend fun BackendClient.editRentalInlinedPost(
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
    scope: Raise<BackendClientError<Unit>>
): RentalFlowStartResponse {
    val callResult: HttpResponse = (requestHttpResponse(url, block)).invoke(scope)
    val response = callResult.status
    if (!response.isSuccess()) {
        // For example, with acceptedErrorCodes [422], a 404 raises here without the body being
        // read.
        if (response.value !in acceptedErrorCodes) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.value})"
                )
            )
        }
        try {
            // The body is read without a full type when reflection cannot build one
            val type: KType? = try {
                typeOf<BackendResponse.Failure<Unit, RentalFlowStartResponse>>()
            } catch (ignored: Throwable) {
                null
            }
            // The decoded value is discarded. A body that fails to decode or is null becomes
            // BackendError through the catch instead of ApiError.
            callResult.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type))
                as BackendResponse.Failure<Unit, RentalFlowStartResponse>
            // Unlike the create call, no data section is needed here, since the payload is Unit.
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (throwable: Throwable) {
            scope.raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), response))
        }
    }
    try {
        val type: KType? = try {
            typeOf<BackendResponse.Success<Unit, RentalFlowStartResponse>>()
        } catch (ignored: Throwable) {
            null
        }
        val success = callResult.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type))
            as BackendResponse.Success<Unit, RentalFlowStartResponse>
        return success.data
            ?: scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Missing required data section in backend success response"
                )
            )
    } catch (throwable: Throwable) {
        // nonFatalOrThrow rethrows fatal throwables and the raise from above. Other exceptions
        // become BackendError carrying the status.
        scope.raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), response))
    }
}
