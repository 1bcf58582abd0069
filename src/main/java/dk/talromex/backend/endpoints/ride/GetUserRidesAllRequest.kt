package dk.talromex.backend.endpoints.ride

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserRidesAll
import kotlin.reflect.typeOf

/**
 * Decodes the body into a BackendResponse envelope whose type depends on the status. A success
 * must carry UserRidesAll data, which is returned.
 */
private suspend fun BackendClient.getUserRidesAllRequest(
    url: q0_2,
    block: Function1<*, *>,
    acceptedErrorCodes: List<Int>,
    scope: d_2<BackendClientError<Unit>>,
): UserRidesAll {
    val response = scope.c(requestHttpResponse(url, block))
    val status = response.e()
    // Status outside the success range
    if (!K_2.b(status)) {
        // Only listed error codes are reported without a message. For example, with
        // acceptedErrorCodes = [404], a 500 is reported as "Not accepted (http status code: 500)".
        if (status.g0() !in acceptedErrorCodes) {
            scope.b(
                BackendClientError.BackendError<Unit>(
                    httpStatusCode = status,
                    errorMessage = "Not accepted (http status code: ${status.g0()})",
                ),
            )
        }
        try {
            // The reified type is left out when it can't be built
            val backendResponse = response.d0().a(
                a_2(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, UserRidesAll>>()
                    } catch (throwable: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Failure<Unit, UserRidesAll>
            // The failure type is Unit, so the error carries Unit and no decoded detail.
            scope.b(BackendClientError.ApiError(value = Unit))
        } catch (throwable: Throwable) {
            // A decode or cast failure keeps both the thrown cause and the status.
            scope.b(
                BackendClientError.BackendError<Unit>(
                    causeThrowable = k_2.a(throwable),
                    httpStatusCode = status,
                ),
            )
        }
    } else {
        try {
            // The reified type is left out when it can't be built
            val backendResponse = response.d0().a(
                a_2(
                    BackendResponse.Success::class,
                    try {
                        typeOf<BackendResponse.Success<Unit, UserRidesAll>>()
                    } catch (throwable: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Success<Unit, UserRidesAll>
            val data = backendResponse.data
            // A success envelope without a data section counts as a backend error, because this
            // call has nothing else to return.
            if (data == null) {
                scope.b(
                    BackendClientError.BackendError<Unit>(
                        httpStatusCode = status,
                        errorMessage = "Missing required data section in backend success response",
                    ),
                )
            }
            return data
        } catch (throwable: Throwable) {
            scope.b(
                BackendClientError.BackendError<Unit>(
                    causeThrowable = k_2.a(throwable),
                    httpStatusCode = status,
                ),
            )
        }
    }
}
