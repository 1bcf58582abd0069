package dk.talromex.backend.endpoints.rentalad

import Da.c_2
import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParkingDelivery
import kotlin.reflect.typeOf

/**
 * Returns the data section of the response. Statuses listed in acceptedErrorCodes go on to have
 * their body read as a Failure.
 */
internal suspend inline fun BackendClient.requestRentalAdEditParkingDelivery(
    scope: d_2<BackendClientError<Unit>>,
    url: q0_2,
    noinline block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): RentalAdEditParkingDelivery {
    val response: c_2 = scope.c(requestHttpResponse(url, block))
    val status = response.e()
    if (!K_2.b(status)) {
        // A status outside acceptedErrorCodes is reported with its numeric code in the message.
        if (!acceptedErrorCodes.contains(status.g0())) {
            scope.b(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: " + status.g0() + ")"
                )
            )
        }
        try {
            // The reflective type is optional; only the class is required
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RentalAdEditParkingDelivery>>()
            } catch (e: Throwable) {
                null
            }
            // If the body parses as a Failure the result is ApiError. If the parse throws, it is
            // BackendError instead.
            response.d0().a(a_2(BackendResponse.Failure::class, failureType))
                as BackendResponse.Failure<Unit, RentalAdEditParkingDelivery>
            scope.b(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.b(BackendClientError.BackendError(k_2.a(e), status))
        }
    }
    try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RentalAdEditParkingDelivery>>()
        } catch (e: Throwable) {
            null
        }
        val success = response.d0().a(a_2(BackendResponse.Success::class, successType))
            as BackendResponse.Success<Unit, RentalAdEditParkingDelivery>
        // A success body whose data section is null is reported as an error instead of being
        // returned.
        return success.data ?: scope.b(
            BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        // Any throwable from decoding or from the cast is reported with the HTTP status attached.
        scope.b(BackendClientError.BackendError(k_2.a(e), status))
    }
}
