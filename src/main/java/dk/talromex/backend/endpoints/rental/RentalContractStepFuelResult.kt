package dk.talromex.backend.endpoints.rental

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import kotlin.reflect.typeOf

internal suspend fun BackendClient.postRentalContractStepFuelResult(
    scope: d_2<BackendClientError<Unit>>,
    url: q0_2,
    httpRequest: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalContractNextStep {
    val call = scope.c(requestHttpResponse(url, httpRequest))
    val response = call.e()

    if (!K_2.b(response)) {
        // Error status codes that are not accepted are raised without reading the body
        if (response.g0() !in acceptedErrorCodes) {
            scope.b(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.g0()})",
                ),
            )
        }

        try {
            // If typeOf throws, null is passed instead, so the body is still read using only the
            // Failure class.
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RentalContractNextStep>>()
            } catch (e: Throwable) {
                null
            }
            val body = call.d0().a(a_2(BackendResponse.Failure::class, failureType))
            // Any other body type throws here and ends in the catch below as a BackendError.
            body as BackendResponse.Failure<*, *>
            scope.b(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.b(BackendClientError.BackendError(throwable = k_2.a(e), httpStatusCode = response))
        }
    }

    return try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RentalContractNextStep>>()
        } catch (e: Throwable) {
            null
        }
        val body = call.d0().a(a_2(BackendResponse.Success::class, successType))
        // Type arguments are erased, so only the Success class is checked at runtime, not Unit or
        // RentalContractNextStep.
        @Suppress("UNCHECKED_CAST")
        val backendResponse = body as BackendResponse.Success<Unit, RentalContractNextStep>
        // A Success with null data is reported as a BackendError, not returned.
        backendResponse.data ?: scope.b(
            BackendClientError.BackendError(
                httpStatusCode = response,
                message = "Missing required data section in backend success response",
            ),
        )
    } catch (e: Throwable) {
        // Decode and cast failures land here, reported with the response status.
        scope.b(BackendClientError.BackendError(throwable = k_2.a(e), httpStatusCode = response))
    }
}
