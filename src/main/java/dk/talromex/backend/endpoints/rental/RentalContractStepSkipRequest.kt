package dk.talromex.backend.endpoints.rental

import Da.c_2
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

/**
 * Sends the request and returns the next contract step; every other outcome ends in scope.b, which
 * never returns.
 */
class RentalContractStepSkipRequest(
    private val client: BackendClient,
    private val url: q0_2,
    private val block: (Any?) -> Unit,
    private val acceptedErrorCodes: List<Int>,
) {
    suspend operator fun invoke(scope: d_2<BackendClientError<Unit>>): RentalContractNextStep {
        val call: c_2 = scope.c(client.requestHttpResponse(url, block))
        val status = call.e()
        if (K_2.b(status)) {
            try {
                val body = call.d0().a(
                    a_2(
                        BackendResponse.Success::class,
                        try {
                            typeOf<BackendResponse.Success<Unit, RentalContractNextStep>>()
                        } catch (e: Throwable) {
                            null
                        },
                    ),
                )
                val success = body as BackendResponse.Success<Unit, RentalContractNextStep>
                // A success reply without data is still an error, so a null step is never
                // returned.
                return success.data ?: scope.b(BackendClientError.BackendError(httpStatusCode = status, errorMessage = "Missing required data section in backend success response"))
            } catch (e: Throwable) {
                scope.b(BackendClientError.BackendError(k_2.a(e), status))
            }
        }
        // Only codes in acceptedErrorCodes get their body decoded as Failure; any other code ends
        // here.
        if (!acceptedErrorCodes.contains(status.g0())) {
            scope.b(BackendClientError.BackendError(httpStatusCode = status, errorMessage = "Not accepted (http status code: ${status.g0()})"))
        }
        try {
            val body = call.d0().a(
                a_2(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, RentalContractNextStep>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            )
            // The Failure body is only checked for shape; its content is dropped and ApiError
            // carries Unit.
            body as BackendResponse.Failure<Unit, RentalContractNextStep>
            scope.b(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.b(BackendClientError.BackendError(k_2.a(e), status))
        }
    }
}
