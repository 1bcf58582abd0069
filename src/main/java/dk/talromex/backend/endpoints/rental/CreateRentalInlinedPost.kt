/*
 * Sends the request and maps its result to a RentalFlowStartResponse or a raised
 * BackendClientError. A success status decodes the body as BackendResponse.Success and returns its
 * data. A failure status listed in acceptedErrorCodes decodes BackendResponse.Failure and raises
 * ApiError with its data. Other statuses, non-fatal decode exceptions and missing data sections
 * raise BackendError.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.RentalFlowStartFailure
import dk.talromex.backend.model.api.RentalFlowStartResponse

import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

suspend fun BackendClient.createRentalInlinedPost(
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
    scope: Raise<BackendClientError<RentalFlowStartFailure>>
): RentalFlowStartResponse {
    val callResult: HttpResponse = (requestHttpResponse(url, block)).invoke(scope)
    val response = callResult.status
    if (!response.isSuccess()) {
        // Failure statuses that are not listed stop here without the body being read. With
        // acceptedErrorCodes [400, 409], a 500 raises here, while a 409 is decoded below.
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
                typeOf<BackendResponse.Failure<RentalFlowStartFailure, RentalFlowStartResponse>>()
            } catch (ignored: Throwable) {
                null
            }
            // A null body fails the non-null cast, and the catch below turns that exception into
            // BackendError.
            val failure = callResult.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type))
                as BackendResponse.Failure<RentalFlowStartFailure, RentalFlowStartResponse>
            scope.raise(
                failure.data?.let { BackendClientError.ApiError(it) }
                    ?: BackendClientError.BackendError(
                        httpStatusCode = response,
                        message = "Missing required data section in backend failure response"
                    )
            )
        } catch (throwable: Throwable) {
            // Arrow's raise throws a CancellationException, which nonFatalOrThrow rethrows, so the
            // raise above passes through this catch unchanged.
            scope.raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), response))
        }
    }
    // This is reached only on a success status, since every failure path above raises.
    try {
        val type: KType? = try {
            typeOf<BackendResponse.Success<RentalFlowStartFailure, RentalFlowStartResponse>>()
        } catch (ignored: Throwable) {
            null
        }
        val success = callResult.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type))
            as BackendResponse.Success<RentalFlowStartFailure, RentalFlowStartResponse>
        // A success response without data is treated as an error, not as an empty result.
        return success.data
            ?: scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Missing required data section in backend success response"
                )
            )
    } catch (throwable: Throwable) {
        scope.raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), response))
    }
}
