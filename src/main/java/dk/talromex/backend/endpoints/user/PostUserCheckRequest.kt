package dk.talromex.backend.endpoints.user

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserCheck
import kotlin.reflect.typeOf

/**
 * Error paths go through b, and a Success whose data is null is reported as an error rather than
 * returned.
 */
suspend fun d_2<BackendClientError<Unit>>.postUserCheckRequest(
    client: BackendClient,
    url: q0_2,
    block: RequestBuilder.PostBodyBuilder.() -> Unit,
    acceptedErrorCodes: List<Int> = emptyList(),
): UserCheck {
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
                typeOf<BackendResponse.Failure<Unit, UserCheck>>()
            } catch (e: Throwable) {
                null
            }
            // The decoded Failure is discarded. Parsing only decides between ApiError and a
            // BackendError carrying the thrown cause.
            httpResponse.d0().a(a_2(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, UserCheck>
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
    return try {
        // The type stays null when it cannot be resolved at runtime
        val type = try {
            typeOf<BackendResponse.Success<Unit, UserCheck>>()
        } catch (e: Throwable) {
            null
        }
        val success = httpResponse.d0().a(a_2(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, UserCheck>
        // A Success with a null data section becomes a BackendError instead of returning null.
        success.data ?: b(
            BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        // Decode or cast failures keep the HTTP status alongside the wrapped throwable.
        b(
            BackendClientError.BackendError(
                throwable = k_2.a(e),
                httpStatusCode = status
            )
        )
    }
}
