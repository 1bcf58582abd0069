package dk.talromex.backend.endpoints.user

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.account.Account
import kotlin.reflect.typeOf

/**
 * Returns Account only when K_2.b accepts the response; every other path passes a
 * BackendClientError to original.b, tied to the same response.
 */
internal suspend fun BackendClient.getUserAccountRequest(
    original: d_2<BackendClientError<Unit>>,
    url: q0_2,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): Account {
    val httpCallResult = original.c(requestHttpResponse(url, block))

    val httpResponse = httpCallResult.e()

    return when {
        K_2.b(httpResponse) -> {
            // Ok response
            try {
                val result = httpCallResult.d0().a(
                    a_2(
                        BackendResponse.Success::class,
                        // The full type is left out when it can't be resolved
                        try {
                            typeOf<BackendResponse.Success<Unit, Account>>()
                        } catch (throwable: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Success<Unit, Account>

                // A success body with null data is still reported as an error. This call sits
                // inside the try, so anything thrown from it is rewrapped below.
                result.data ?: original.b(
                    BackendClientError.BackendError(
                        message = "Missing required data section in backend success response",
                        httpStatusCode = httpResponse
                    )
                )
            } catch (throwable: Throwable) {
                // Catch parsing or other possible runtime exceptions
                original.b(BackendClientError.BackendError(k_2.a(throwable), httpResponse))
            }
        }

        // Only listed codes get their body parsed; with an empty list, every other status falls to
        // the else branch.
        acceptedErrorCodes.contains(httpResponse.g0()) -> {
            // Specific error
            try {
                // The decoded Failure is discarded. Parsing only decides between ApiError and
                // BackendError.
                httpCallResult.d0().a(
                    a_2(
                        BackendResponse.Failure::class,
                        // The full type is left out when it can't be resolved
                        try {
                            typeOf<BackendResponse.Failure<Unit, Account>>()
                        } catch (throwable: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Failure<Unit, Account>

                original.b(BackendClientError.ApiError(Unit))
            } catch (throwable: Throwable) {
                // Catch and convert parsing or other possible runtime exceptions
                original.b(
                    BackendClientError.BackendError(k_2.a(throwable), httpResponse)
                )
            }
        }

        else -> {
            original.b(
                BackendClientError.BackendError(
                    message = "Not accepted (http status code: ${httpResponse.g0()})",
                    httpStatusCode = httpResponse
                )
            )
        }
    }
}
