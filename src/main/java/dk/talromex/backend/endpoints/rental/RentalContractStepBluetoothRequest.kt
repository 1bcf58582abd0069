package dk.talromex.backend.endpoints.rental

import Da.c_2
import Ga.J_2
import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import kotlin.reflect.typeOf

/**
 * Requests the Bluetooth step of a rental contract and decodes it, raising a [BackendClientError] through [scope]
 * when the request or the decoding fails.
 *
 * @param acceptedErrorCodes HTTP status codes whose response body is decoded as a backend failure instead of being
 * reported as not accepted
 */
internal suspend fun BackendClient.requestRentalContractStepBluetooth(
    scope: d_2<BackendClientError<Unit>>,
    url: q0_2,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): RentalContractBluetooth {
    val response: c_2 = scope.c(requestHttpResponse(url, block))
    val status: J_2 = response.e()

    // Every branch in this block ends in scope.b, which never returns, so the success decoding
    // below runs only when K_2.b(status) holds.
    if (!K_2.b(status)) {
        if (acceptedErrorCodes.contains(status.g0())) {
            try {
                // Falls back to the class alone when the full type can't be built
                val type = try {
                    typeOf<BackendResponse.Failure<Unit, RentalContractBluetooth>>()
                } catch (ignored: Throwable) {
                    null
                }
                // The decoded failure is discarded. Decoding only checks that the body parses, and
                // a body that doesn't is reported as a BackendError with this status.
                response.d0().a(a_2(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalContractBluetooth>
                scope.b(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                scope.b(BackendClientError.BackendError(k_2.a(e), status))
            }
        } else {
            // This handles statuses outside acceptedErrorCodes. With an empty list, every such
            // status lands here.
            scope.b(BackendClientError.BackendError(httpStatusCode = status, text = "Not accepted (http status code: ${status.g0()})"))
        }
    }

    try {
        // Falls back to the class alone when the full type can't be built
        val type = try {
            typeOf<BackendResponse.Success<Unit, RentalContractBluetooth>>()
        } catch (ignored: Throwable) {
            null
        }
        val success = response.d0().a(a_2(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalContractBluetooth>

        // A success without data is raised as an error, never returned as null.
        val content = success.data
            ?: scope.b(BackendClientError.BackendError(httpStatusCode = status, text = "Missing required data section in backend success response"))

        return content
    } catch (e: Throwable) {
        scope.b(BackendClientError.BackendError(k_2.a(e), status))
    }
}
