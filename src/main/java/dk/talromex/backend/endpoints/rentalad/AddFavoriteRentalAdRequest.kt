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
import kotlin.reflect.typeOf

internal suspend fun d_2<BackendClientError<Unit>>.addFavoriteRentalAdRequest(
    client: BackendClient,
    url: q0_2,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
) {
    val response = c(client.requestHttpResponse(url, block))
    val status = response.e()

    // Only statuses for which K_2.b returns false go through the accepted-code check. Other
    // statuses go straight to reading the success body.
    if (K_2.b(status).not()) {
        // Codes are compared with status.g0(). With an empty acceptedErrorCodes list, every such
        // status gives the "Not accepted" error.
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
                val failure = response.d0().a(
                    a_2(
                        BackendResponse.Failure::class,
                        try { typeOf<BackendResponse.Failure<Unit, Unit>>() } catch (e: Throwable) { null }
                    )
                ) as BackendResponse.Failure<Unit, Unit>
                b(ApiError(Unit))
            } catch (e: Throwable) {
                b(BackendError(k_2.a(e), status))
            }
        }
    }

    // The body is still decoded as a success envelope although the result is Unit, so a malformed
    // body or failed cast becomes a BackendError with the status.
    try {
        response.d0().a(
            a_2(
                BackendResponse.Success::class,
                try { typeOf<BackendResponse.Success<Unit, Unit>>() } catch (e: Throwable) { null }
            )
        ) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        b(BackendError(k_2.a(e), status))
    }
}
