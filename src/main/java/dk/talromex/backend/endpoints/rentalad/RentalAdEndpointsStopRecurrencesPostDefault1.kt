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
import kotlin.reflect.typeOf

/**
 * Reports outcomes through dispatch.b as BackendClientError; a decodable response under K_2.b
 * dispatches nothing.
 */
public class RentalAdEndpointsStopRecurrencesPostDefault1(
    private val client: BackendClient,
    private val url: q0_2,
    private val block: Function1<*, *>,
    private val acceptedErrorCodes: List<Int>,
) {
    public suspend operator fun invoke(dispatch: d_2<BackendClientError<Unit>>) {
        val call: c_2 = dispatch.c(client.requestHttpResponse(url, block))
        val httpStatus = call.e()
        // A Success body that fails to decode becomes a BackendError with this status.
        if (K_2.b(httpStatus)) {
            try {
                val httpCall = call.d0()
                // Full type for decoding the body; null when reflection cannot build it
                val type = try {
                    typeOf<BackendResponse.Success<Unit, Unit>>()
                } catch (e: Throwable) {
                    null
                }
                val result = httpCall.a(a_2(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, Unit>
            } catch (e: Throwable) {
                dispatch.b(BackendClientError.BackendError(k_2.a(e), httpStatus))
            }
            // Returning keeps the Failure decode below from running.
            return
        }

        val acceptedErrorCodesContainsStatusCode = acceptedErrorCodes.contains(httpStatus.g0())

        // No return follows, so the Failure decode still runs and dispatches a second error.
        if (!acceptedErrorCodesContainsStatusCode) {
            dispatch.b(
                BackendClientError.BackendError(httpStatusCode = httpStatus, message = "Not accepted (http status code: ${httpStatus.g0()})"),
            )
        }

        try {
            val httpCall = call.d0()
            // Full type for decoding the body; null when reflection cannot build it
            val type = try {
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
            val result = httpCall.a(a_2(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, Unit>
            // ApiError carries Unit, not the decoded Failure.
            dispatch.b(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            dispatch.b(BackendClientError.BackendError(k_2.a(e), httpStatus))
        }
    }
}
