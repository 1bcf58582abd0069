package dk.talromex.backend.endpoints.rentalad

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
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Get extra equipment for a specific rental ad
 */

suspend fun BackendClient.rentalAdEditExtraEquipmentGet(
    raise: d_2<BackendClientError<Unit>>,
    url: q0_2,
    block: RequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalAdEditExtraEquipment = with(raise) {
    // The whole response is fetched once, so the failure and success parses read the same body.
    val httpResponse: c_2 = requestHttpResponse(url, block).c()
    val status: J_2 = httpResponse.e()
    // Only statuses that K_2.b rejects enter here; all others go straight to the success parse.
    if (!K_2.b(status)) {
        // Error statuses outside the accepted list are not parsed
        if (status.g0() !in acceptedErrorCodes) {
            b(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    reason = "Not accepted (http status code: " + status.g0() + ")"
                )
            )
        }
        try {
            // The body is read without a KType when it can't be built
            val type: KType? = try {
                typeOf<BackendResponse.Failure<Unit, RentalAdEditExtraEquipment>>()
            } catch (e: Throwable) {
                null
            }
            // The parsed failure body is discarded, so the raised ApiError always carries Unit.
            httpResponse.d0().a(a_2(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalAdEditExtraEquipment>
            b(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // A parse or cast error becomes a BackendError with the same status.
            b(BackendClientError.BackendError(k_2.a(e), status))
        }
    }
    try {
        val type: KType? = try {
            typeOf<BackendResponse.Success<Unit, RentalAdEditExtraEquipment>>()
        } catch (e: Throwable) {
            null
        }
        val success = httpResponse.d0().a(a_2(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalAdEditExtraEquipment>
        // A success envelope with null data becomes a BackendError instead of being returned.
        success.data
            ?: b(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    reason = "Missing required data section in backend success response"
                )
            )
    } catch (e: Throwable) {
        b(BackendClientError.BackendError(k_2.a(e), status))
    }
}
