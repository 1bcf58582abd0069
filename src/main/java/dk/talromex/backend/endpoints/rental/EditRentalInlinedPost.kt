package dk.talromex.backend.endpoints.rental

import network.HttpCallResult
import http.HttpStatusUtils
import io.ktor.http.Url
import errors.ThrowableMapper
import results.ResultScope
import reflection.TypeInfo

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.RentalFlowStartResponse

import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun BackendClient.editRentalInlinedPost(
    url: Url,
    block: Function1<*, *>,
    acceptedErrorCodes: List<Int>,
    scope: ResultScope<BackendClientError<Unit>>
): RentalFlowStartResponse {
    val callResult: HttpCallResult = scope.execute(requestHttpResponse(url, block))
    val response = callResult.response
    if (!HttpStatusUtils.isSuccess(response)) {
        // Statuses outside acceptedErrorCodes are reported before the body is read.
        if (response.statusCode !in acceptedErrorCodes) {
            scope.emitError(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.statusCode})"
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
            // The failure body is parsed only to check its shape and is then dropped. The error
            // carries Unit, so nothing from the body reaches the caller.
            callResult.call.receiveBody(TypeInfo(BackendResponse.Failure::class, type))
                as BackendResponse.Failure<Unit, RentalFlowStartResponse>
            scope.emitError(BackendClientError.ApiError(Unit))
        } catch (throwable: Throwable) {
            // A failure body that does not parse turns an accepted status into a BackendError
            // instead of an ApiError.
            scope.emitError(BackendClientError.BackendError(ThrowableMapper.map(throwable), response))
        }
    }
    // Only success statuses reach this point, since every non-success path above ends in
    // emitError.
    try {
        val type: KType? = try {
            typeOf<BackendResponse.Success<Unit, RentalFlowStartResponse>>()
        } catch (ignored: Throwable) {
            null
        }
        val success = callResult.call.receiveBody(TypeInfo(BackendResponse.Success::class, type))
            as BackendResponse.Success<Unit, RentalFlowStartResponse>
        return success.data
            ?: scope.emitError(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Missing required data section in backend success response"
                )
            )
    } catch (throwable: Throwable) {
        scope.emitError(BackendClientError.BackendError(ThrowableMapper.map(throwable), response))
    }
}
