package dk.talromex.backend.endpoints.rentalad

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import kotlin.reflect.typeOf

public suspend fun d_2<BackendClientError<Unit>>.getRentalAdCalendar(
    client: BackendClient,
    url: q0_2,
    block: RequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalAdCalendar {
    val httpCallResult = client.requestHttpResponse(url, block).c()

    val httpStatusCode = httpCallResult.e()

    if (!K_2.b(httpStatusCode)) {
        // An error status outside acceptedErrorCodes is reported with its code, e.g. 503 gives
        // "Not accepted (http status code: 503)".
        if (httpStatusCode.g0() !in acceptedErrorCodes) {
            b(
                BackendClientError.BackendError(
                    httpStatusCode = httpStatusCode,
                    reason = "Not accepted (http status code: ${httpStatusCode.g0()})",
                ),
            )
        }
        try {
            // Without reflection support the body is read with the class alone.
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RentalAdCalendar>>()
            } catch (e: Throwable) {
                null
            }
            // The cast makes sure the body really is a failure response.
            httpCallResult.d0().a(a_2(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, RentalAdCalendar>
            // The parsed failure is dropped; the caller only learns that a well-formed failure
            // body arrived.
            b(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            b(BackendClientError.BackendError(k_2.a(e), httpStatusCode))
        }
    }

    try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RentalAdCalendar>>()
        } catch (e: Throwable) {
            null
        }
        val success = httpCallResult.d0().a(a_2(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, RentalAdCalendar>
        // A Success with null data counts as a backend error and is not returned.
        return success.data ?: b(
            BackendClientError.BackendError(
                httpStatusCode = httpStatusCode,
                reason = "Missing required data section in backend success response",
            ),
        )
    } catch (e: Throwable) {
        b(BackendClientError.BackendError(k_2.a(e), httpStatusCode))
    }
}
