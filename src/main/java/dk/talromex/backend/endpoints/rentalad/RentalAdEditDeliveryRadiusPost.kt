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
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import kotlin.reflect.typeOf

/**
 * Every failure path ends in scope.b, which cannot return here, or the function would fall off its
 * end or return a nullable data.
 */
internal suspend fun BackendClient.runRentalAdEditDeliveryRadiusPost(
    scope: d_2<BackendClientError<Unit>>,
    url: q0_2,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalAdEditDeliveryRadius {
    val response: c_2 = scope.c(
        requestHttpResponse(
            url = url,
            block = block
        )
    )
    // A status that fails K_2.b never reaches the success parse below.
    if (!K_2.b(response.e())) {
        // Only statuses listed in acceptedErrorCodes get their body read as a Failure envelope.
        // Any other status raises the generic error.
        if (!acceptedErrorCodes.contains(response.e().g0())) {
            scope.b(
                BackendClientError.BackendError<Unit>(
                    httpStatusCode = response.e(),
                    errorMessage = "Not accepted (http status code: ${response.e().g0()})"
                )
            )
        }
        try {
            // Full type info is optional; fall back to the class alone when it cannot be built
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RentalAdEditDeliveryRadius>>()
            } catch (ignored: Throwable) {
                null
            }
            // The parsed value is thrown away. Whether this parse succeeds decides between
            // ApiError and BackendError.
            response.d0().a(a_2(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, RentalAdEditDeliveryRadius>
            scope.b(BackendClientError.ApiError(Unit))
        } catch (throwable: Throwable) {
            scope.b(BackendClientError.BackendError(throwable = k_2.a(throwable), httpStatusCode = response.e()))
        }
    }
    try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RentalAdEditDeliveryRadius>>()
        } catch (ignored: Throwable) {
            null
        }
        val successBody = response.d0().a(a_2(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, RentalAdEditDeliveryRadius>
        val data = successBody.data
        // A success envelope with no data is raised as a backend error, not returned.
        if (data == null) {
            scope.b(BackendClientError.BackendError(
                httpStatusCode = response.e(),
                errorMessage = "Missing required data section in backend success response"
            ))
        }
        return data
    } catch (throwable: Throwable) {
        scope.b(BackendClientError.BackendError(throwable = k_2.a(throwable), httpStatusCode = response.e()))
    }
}
