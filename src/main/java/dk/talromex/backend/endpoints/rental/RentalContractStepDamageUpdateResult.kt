package dk.talromex.backend.endpoints.rental

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf

internal suspend fun BackendClient.postRentalContractStepDamageUpdateResult(
    scope: d_2<BackendClientError<Unit>>,
    url: q0_2,
    httpRequest: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
) {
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
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
            val body = call.d0().a(a_2(BackendResponse.Failure::class, failureType))
            // Any other body type throws here and is reported by the catch below as a BackendError
            // with this status.
            body as BackendResponse.Failure<*, *>
            scope.b(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.b(BackendClientError.BackendError(throwable = k_2.a(e), httpStatusCode = response))
        }
    }

    try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
            null
        }
        val body = call.d0().a(a_2(BackendResponse.Success::class, successType))
        // The decoded Success is not used; reading it only checks the body's shape, otherwise the
        // catch reports a BackendError.
        body as BackendResponse.Success<*, *>
    } catch (e: Throwable) {
        scope.b(BackendClientError.BackendError(throwable = k_2.a(e), httpStatusCode = response))
    }
}
