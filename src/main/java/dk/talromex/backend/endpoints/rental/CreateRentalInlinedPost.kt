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
import dk.talromex.backend.model.api.RentalFlowStartFailure
import dk.talromex.backend.model.api.RentalFlowStartResponse

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Returns only parsed success data. Every other outcome leaves through scope.emitError, which
 * cannot return here, or the function would not compile.
 */
suspend fun BackendClient.createRentalInlinedPost(
    url: Url,
    block: Function1<*, *>,
    acceptedErrorCodes: List<Int>,
    scope: ResultScope<BackendClientError<RentalFlowStartFailure>>
): RentalFlowStartResponse {
    val callResult: HttpCallResult = scope.execute(requestHttpResponse(url, block))
    val response = callResult.response
    if (!HttpStatusUtils.isSuccess(response)) {
        // Statuses outside acceptedErrorCodes stop here without reading the body. With an empty
        // list, every non-success status stops here.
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
                typeOf<BackendResponse.Failure<RentalFlowStartFailure, RentalFlowStartResponse>>()
            } catch (ignored: Throwable) {
                null
            }
            val failure = callResult.call.receiveBody(TypeInfo(BackendResponse.Failure::class, type))
                as BackendResponse.Failure<RentalFlowStartFailure, RentalFlowStartResponse>
            // An accepted error status always ends in an error: ApiError when the body has data,
            // otherwise BackendError.
            scope.emitError(
                failure.data?.let { BackendClientError.ApiError(it) }
                    ?: BackendClientError.BackendError(
                        httpStatusCode = response,
                        message = "Missing required data section in backend failure response"
                    )
            )
        } catch (throwable: Throwable) {
            // A body that cannot be read as a failure is reported with the mapped throwable and
            // the response.
            scope.emitError(BackendClientError.BackendError(ThrowableMapper.map(throwable), response))
        }
    }
    // Only success statuses reach this point, since every non-success path above ends in
    // emitError.
    try {
        val type: KType? = try {
            typeOf<BackendResponse.Success<RentalFlowStartFailure, RentalFlowStartResponse>>()
        } catch (ignored: Throwable) {
            null
        }
        val success = callResult.call.receiveBody(TypeInfo(BackendResponse.Success::class, type))
            as BackendResponse.Success<RentalFlowStartFailure, RentalFlowStartResponse>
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
