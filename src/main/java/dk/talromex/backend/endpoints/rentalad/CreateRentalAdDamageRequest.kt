package dk.talromex.backend.endpoints.rentalad

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalAdDamageCreated
import kotlin.reflect.typeOf

internal suspend fun d_2<BackendClientError<Unit>>.createRentalAdDamageRequest(
    client: BackendClient,
    url: q0_2,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): RentalAdDamageCreated {
    val response = c(client.requestHttpResponse(url, block))
    val status = response.e()

    // Only statuses for which K_2.b returns false reach the accepted-code check. Other statuses go
    // straight to decoding the success envelope.
    if (K_2.b(status).not()) {
        // Matched on status.g0(). An empty acceptedErrorCodes list treats every such status as not
        // accepted.
        val accepted = acceptedErrorCodes.contains(status.g0())

        if (accepted.not()) {
            b(
                BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.g0()})"
                )
            )
        } else {
            // An accepted error status carries a failure envelope; any read error is reported as a backend error
            try {
                // If typeOf throws, a null type is handed to a_2 rather than aborting the decode.
                val failure = response.d0().a(
                    a_2(
                        BackendResponse.Failure::class,
                        try { typeOf<BackendResponse.Failure<Unit, RentalAdDamageCreated>>() } catch (e: Throwable) { null }
                    )
                ) as BackendResponse.Failure<Unit, RentalAdDamageCreated>
                b(ApiError(Unit))
            } catch (e: Throwable) {
                b(BackendError(k_2.a(e), status))
            }
        }
    }

    return try {
        val success = response.d0().a(
            a_2(
                BackendResponse.Success::class,
                try { typeOf<BackendResponse.Success<Unit, RentalAdDamageCreated>>() } catch (e: Throwable) { null }
            )
        ) as BackendResponse.Success<Unit, RentalAdDamageCreated>

        // A success envelope whose data is null is not a usable result. It is reported as a
        // BackendError with the response status.
        success.data ?: b(
            BackendError(
                httpStatusCode = status,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        // Decode errors, including a failed cast, are reported with the original status.
        b(BackendError(k_2.a(e), status))
    }
}
