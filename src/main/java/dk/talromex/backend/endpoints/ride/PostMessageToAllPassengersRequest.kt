package dk.talromex.backend.endpoints.ride

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.PostMessageFailure
import kotlin.reflect.typeOf

/**
 * A success reply yields nothing. An error reply is decoded as a failure envelope, and its
 * PostMessageFailure data becomes the ApiError value.
 */
private suspend fun BackendClient.postMessageToAllPassengersRequest(
    url: q0_2,
    block: Function1<*, *>,
    acceptedErrorCodes: List<Int>,
    scope: d_2<BackendClientError<PostMessageFailure>>,
) {
    val response = scope.c(requestHttpResponse(url, block))
    val status = response.e()
    // Status outside the success range
    if (!K_2.b(status)) {
        // For example, with acceptedErrorCodes = [422], a 500 is reported as "Not accepted (http
        // status code: 500)".
        if (status.g0() !in acceptedErrorCodes) {
            scope.b(
                BackendClientError.BackendError<PostMessageFailure>(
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
                        typeOf<BackendResponse.Failure<PostMessageFailure, Unit>>()
                    } catch (throwable: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Failure<PostMessageFailure, Unit>
            val data = backendResponse.data
            scope.b(
                when (data == null) {
                    true -> {
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            errorMessage = "Missing required data section in backend failure response",
                        )
                    }
                    else -> BackendClientError.ApiError(value = data)
                },
            )
        } catch (throwable: Throwable) {
            // Decode or cast errors keep their cause together with the status.
            scope.b(
                BackendClientError.BackendError<PostMessageFailure>(
                    causeThrowable = k_2.a(throwable),
                    httpStatusCode = status,
                ),
            )
        }
    } else {
        // The decoded success value is not kept. A body that fails to decode or cast is still
        // reported with its status.
        try {
            // The reified type is left out when it can't be built
            response.d0().a(
                a_2(
                    BackendResponse.Success::class,
                    try {
                        typeOf<BackendResponse.Success<PostMessageFailure, Unit>>()
                    } catch (throwable: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Success<PostMessageFailure, Unit>
        } catch (throwable: Throwable) {
            scope.b(
                BackendClientError.BackendError<PostMessageFailure>(
                    causeThrowable = k_2.a(throwable),
                    httpStatusCode = status,
                ),
            )
        }
    }
}
