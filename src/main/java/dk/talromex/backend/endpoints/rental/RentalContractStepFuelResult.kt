/*
 * Posts a fuel step request and returns the RentalContractNextStep carried in the backend's
 * success response, reporting problems through the Raise scope. Non-2xx statuses outside
 * acceptedErrorCodes raise BackendError without reading the body. Accepted ones must decode as
 * BackendResponse.Failure and raise ApiError(Unit). Any decoding failure becomes a BackendError
 * carrying the status.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun BackendClient.postRentalContractStepFuelResult(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    httpRequest: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalContractNextStep {
    val call = (requestHttpResponse(url, httpRequest)).invoke(scope)
    val response = call.status

    if (!response.isSuccess()) {
        // Error status codes that are not accepted are raised without reading the body
        if (response.value !in acceptedErrorCodes) {
            // Example: with acceptedErrorCodes [409], status 500 raises "Not accepted (http status
            // code: 500)" here.
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.value})"),
            )
        }

        try {
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RentalContractNextStep>>()
            } catch (e: Throwable) {
                null
            }
            val body = call.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType))
            // A body that is null or not a Failure makes this cast throw, so the catch reports a
            // BackendError instead of an ApiError.
            body as BackendResponse.Failure<*, *>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = response))
        }
    }

    return try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RentalContractNextStep>>()
        } catch (e: Throwable) {
            null
        }
        val body = call.call.bodyNullable(TypeInfo(BackendResponse.Success::class, successType))
        // Only the outer Success class is checked at runtime; the generic arguments are unchecked.
        @Suppress("UNCHECKED_CAST")
        val backendResponse = body as BackendResponse.Success<Unit, RentalContractNextStep>
        // A success whose data is null raises a BackendError, so a returned value is never null.
        backendResponse.data ?: scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = response,
                message = "Missing required data section in backend success response"),
        )
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = response))
    }
}
