package dk.talromex.backend.endpoints.session

import Da.c_2
import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.SessionVerifyPinError
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Posts the request to resend the pin. Every failure, including unreadable response bodies,
 * is raised into [resultScope] as a [BackendClientError].
 */
private suspend inline fun BackendClient.resendPinPost(
    resultScope: d_2<in BackendClientError<out SessionVerifyPinError>>,
    url: q0_2,
    noinline block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
): Unit {
    // The request result passes through resultScope first, so the status checks below only run
    // once an HTTP response exists.
    val call: c_2 = resultScope.c(requestHttpResponse(url, block))
    val response = call.e()
    if (!K_2.b(response)) {
        // Only listed error codes have their body read as a typed failure; any other non-success
        // status is reported with just its code.
        if (response.g0() !in acceptedErrorCodes) {
            resultScope.b(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    backendMsg = "Not accepted (http status code: ${response.g0()})"
                )
            )
        }
        try {
            // A null decode result becomes an exception here, so it is reported by the catch below
            // like any other unreadable body.
            val failure = call.d0().a(
                a_2(
                    BackendResponse.Failure::class,
                    // The full type is optional; without it only the class is used
                    try {
                        typeOf<BackendResponse.Failure<SessionVerifyPinError, Unit>>()
                    } catch (e: Throwable) {
                        null as KType?
                    }
                )
            ) as BackendResponse.Failure<SessionVerifyPinError, Unit>?
                ?: throw NullPointerException("null cannot be cast to non-null type dk.talromex.backend.model.api.BackendResponse.Failure<R, A>")
            // A failure body without data is raised as a backend error, so an ApiError always
            // carries a payload.
            failure.data?.let {
                resultScope.b(BackendClientError.ApiError(it))
            } ?: resultScope.b(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    backendMsg = "Missing required data section in backend failure response"
                )
            )
        } catch (e: Throwable) {
            resultScope.b(
                BackendClientError.BackendError(
                    exception = k_2.a(e),
                    httpStatusCode = response
                )
            )
        }
    }
    try {
        // The success body is decoded only to confirm it is readable; its content is discarded
        // because the call yields Unit.
        call.d0().a(
            a_2(
                BackendResponse.Success::class,
                try {
                    typeOf<BackendResponse.Success<SessionVerifyPinError, Unit>>()
                } catch (e: Throwable) {
                    null as KType?
                }
            )
        ) as BackendResponse.Success<SessionVerifyPinError, Unit>?
            ?: throw NullPointerException("null cannot be cast to non-null type dk.talromex.backend.model.api.BackendResponse.Success<R, A>")
    } catch (e: Throwable) {
        resultScope.b(
            BackendClientError.BackendError(
                exception = k_2.a(e),
                httpStatusCode = response
            )
        )
    }
}
