package dk.talromex.backend.endpoints.user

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
 * Same flow as postUserCheckRequest, but a Success body needs no data, so nothing is returned.
 */
suspend fun d_2<BackendClientError<Unit>>.postUserDeleteRequest(
    client: BackendClient,
    url: q0_2,
    block: RequestBuilder.PostBodyBuilder.() -> Unit,
    acceptedErrorCodes: List<Int> = emptyList(),
) {
    // Request HttpResponse
    val httpResponse = c(client.requestHttpResponse(url, block))
    val status = httpResponse.e()
    // Require successful HttpResponse or any accepted error
    if (!K_2.b(status)) {
        // With the default empty list, every status that K_2.b rejects ends up here.
        if (!acceptedErrorCodes.contains(status.g0())) {
            b(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.g0()})"
                )
            )
        }

        try {
            // The type stays null when it cannot be resolved at runtime
            val type = try {
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
            // The decoded Failure is discarded. Parsing only decides between ApiError and a
            // BackendError carrying the thrown cause.
            httpResponse.d0().a(a_2(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, Unit>
            b(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            b(
                BackendClientError.BackendError(
                    throwable = k_2.a(e),
                    httpStatusCode = status
                )
            )
        }
    }

    // Require successful BackendResponse
    try {
        // The type stays null when it cannot be resolved at runtime
        val type = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
            null
        }
        // Decoded only to confirm the body is a Success. Its data is never read.
        httpResponse.d0().a(a_2(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        b(
            BackendClientError.BackendError(
                throwable = k_2.a(e),
                httpStatusCode = status
            )
        )
    }
    // Return unit
}
