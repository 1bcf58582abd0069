/*
 * Sends a request through the client and turns the HTTP result into a RentalBooking or a
 * BackendClientError, each error going to the receiver scope's b. The status is read once and
 * chooses the branch. When status.b() is false, codes outside acceptedErrorCodes yield a
 * BackendError, while accepted codes have their body decoded as a Failure and then yield an
 * ApiError. Otherwise the body is decoded as a Success and its data returned.
 */
package dk.talromex.screens.rental.booking

import Ba.e_2
import Ga.b
import Ga.q0_2
import N4.a
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalBooking
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun d_2<BackendClientError<Unit>>.requestRentalBooking(
    client: BackendClient,
    url: q0_2,
    block: e_2.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalBooking {
    // Runs the request within this error scope
    val httpResult = client.requestHttpResponse(url, block).c()
    val status = httpResult.e()

    if (!status.b()) {
        // With acceptedErrorCodes [409], a 404 gives "Not accepted (http status code: 404)", while
        // a 409 moves on to decoding the failure body.
        if (!acceptedErrorCodes.contains(status.g0())) {
            b(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    description = "Not accepted (http status code: ${status.g0()})",
                )
            )
        }

        // An accepted error code must come with a readable failure body
        runCatching<BackendResponse.Failure<Unit, RentalBooking>> {
            httpResult.d0().a(
                a_2(
                    BackendResponse.Failure::class,
                    typeOf<BackendResponse.Failure<Unit, RentalBooking>>(),
                )
            ) as BackendResponse.Failure<Unit, RentalBooking>
        }.onFailure { ex ->
            b(
                BackendClientError.BackendError(
                    exception = ex.a(),
                    httpStatusCode = status,
                )
            )
        }

        b(BackendClientError.ApiError(error = Unit))
    }

    // A body that can't be decoded or cast to Success becomes a BackendError carrying the cause
    // and the status.
    val success = runCatching {
        httpResult.d0().a(
            a_2(
                BackendResponse.Success::class,
                typeOf<BackendResponse.Success<Unit, RentalBooking>>(),
            )
        ) as BackendResponse.Success<Unit, RentalBooking>
    }.getOrElse { ex ->
        b(
            BackendClientError.BackendError(
                exception = ex.a(),
                httpStatusCode = status,
            )
        )
    }

    // A success response whose data is null is reported as a BackendError too.
    return success.data ?: b(
        BackendClientError.BackendError(
            httpStatusCode = status,
            description = "Missing required data section in backend success response",
        )
    )
}
