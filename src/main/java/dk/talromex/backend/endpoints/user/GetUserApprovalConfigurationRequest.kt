package dk.talromex.backend.endpoints.user

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserApprovalConfiguration
import kotlin.reflect.typeOf

/**
 * Returns the configuration only when K_2.b accepts the response. Every other path passes a
 * BackendClientError to original.b, and decoding failures in either parsed branch become a
 * BackendError for this response.
 */
internal suspend fun BackendClient.getUserApprovalConfigurationRequest(
    original: d_2<BackendClientError<Unit>>,
    url: q0_2,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): UserApprovalConfiguration {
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
                            typeOf<BackendResponse.Success<Unit, UserApprovalConfiguration>>()
                        } catch (throwable: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Success<Unit, UserApprovalConfiguration>

                // A success body whose data is null counts as an error. Because this call sits
                // inside the try, anything thrown from it is rewrapped below.
                result.data
                    ?: original.b(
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

        // Only codes in acceptedErrorCodes get their body parsed; an empty list sends every other
        // status to the else branch.
        acceptedErrorCodes.contains(httpResponse.g0()) -> {
            // Specific error
            try {
                // The decoded Failure is discarded; whether it parses picks ApiError or
                // BackendError.
                httpCallResult.d0().a(
                    a_2(
                        BackendResponse.Failure::class,
                        // The full type is left out when it can't be resolved
                        try {
                            typeOf<BackendResponse.Failure<Unit, UserApprovalConfiguration>>()
                        } catch (throwable: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Failure<Unit, UserApprovalConfiguration>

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
