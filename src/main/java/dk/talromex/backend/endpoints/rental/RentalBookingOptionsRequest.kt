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
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import kotlin.reflect.typeOf

suspend fun BackendClient.requestRentalBookingOptions(
    scope: d_2<BackendClientError<Unit>>,
    url: q0_2,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): RentalBookingOptions {
    val response: c_2 = scope.c(requestHttpResponse(url, block))
    val status: J_2 = response.e()
    
    if (K_2.b(status)) {
        return try {
            // The full type is optional; the body is read by its class alone when it can't be built.
            val type = try {
                typeOf<BackendResponse.Success<Unit, RentalBookingOptions>>()
            } catch (e: Throwable) {
                null
            }
            (response.d0().a(a_2(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalBookingOptions>)
                .data
                ?: scope.b(BackendClientError.BackendError(
                    httpStatusCode = status,
                    reason = "Missing required data section in backend success response",
                ))
        } catch (e: Throwable) {
            // A throw while reading or casting the body is kept as the cause, together with the
            // status.
            val cause = k_2.a(e)
            scope.b(BackendClientError.BackendError(cause, status))
        }
    }
    
    // Codes the caller did not list are reported before the body is read, so their body is never
    // parsed.
    if (status.g0() !in acceptedErrorCodes) {
        scope.b(BackendClientError.BackendError(
            httpStatusCode = status,
            reason = "Not accepted (http status code: ${status.g0()})"
        ))
    }
    
    return try {
        val type = try {
            typeOf<BackendResponse.Failure<Unit, RentalBookingOptions>>()
        } catch (e: Throwable) {
            null
        }
        // The Failure body is parsed only to check its shape. Its contents are dropped and
        // ApiError(Unit) is reported, but a body that fails to parse becomes a BackendError
        // instead.
        response.d0().a(a_2(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalBookingOptions>
        scope.b(BackendClientError.ApiError(Unit))
    } catch (e: Throwable) {
        val cause = k_2.a(e)
        scope.b(BackendClientError.BackendError(cause, status))
    }
}
