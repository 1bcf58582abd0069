package dk.talromex.backend.endpoints.rental

import client.HttpCallResult
import errors.ThrowableMapper
import http.HttpResponse
import io.ktor.http.Url
import http.isSuccessful
import reflect.TypeInfo
import results.ResultScope

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior

import kotlin.reflect.typeOf

/**
 * Returns the car interior step. Any error status not in acceptedErrorCodes, a body that fails to
 * decode, or a success without data ends the scope with a BackendError.
 */
suspend fun BackendClient.fetchRentalContractStepCarInterior(
    scope: ResultScope<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): RentalContractCarInterior {
    val result: HttpCallResult = scope.execute(
        requestHttpResponse(
            url = url,
            block = block
        )
    )

    val response: HttpResponse = result.response

    if (!response.isSuccessful()) {
        // With an empty acceptedErrorCodes list, every error status becomes a BackendError.
        if (!acceptedErrorCodes.contains(response.statusCode)) {
            scope.fail(BackendClientError.BackendError(httpStatusCode = response, message = "Not accepted (http status code: ${response.statusCode})"))
        }
        // An accepted error status carries a failure body and is raised as an API error
        try {
            // The full type is optional; resolving it may fail at runtime
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RentalContractCarInterior>>()
            } catch (e: Throwable) {
                null
            }
            // The failure body is decoded only to check that it parses. Its content is dropped, so
            // the ApiError always carries Unit.
            result.call.receiveBody(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, RentalContractCarInterior>
            scope.fail(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.fail(BackendClientError.BackendError(ThrowableMapper.map(e), response))
        }
    }

    try {
        // If the full generic type cannot be resolved, only the bare Success class is passed.
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RentalContractCarInterior>>()
        } catch (e: Throwable) {
            null
        }
        val backendResponse = result.call.receiveBody(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, RentalContractCarInterior>

        // A missing data section counts as a backend error, so null is never returned.
        return backendResponse.data ?: scope.fail(BackendClientError.BackendError(httpStatusCode = response, message = "Missing required data section in backend success response"))
    } catch (e: Throwable) {
        scope.fail(BackendClientError.BackendError(ThrowableMapper.map(e), response))
    }
}
