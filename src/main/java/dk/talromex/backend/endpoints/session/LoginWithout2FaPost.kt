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
import dk.talromex.backend.model.api.EmailPasswordLoginError
import dk.talromex.backend.model.domain.users.LoginResult
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Posts the login request and returns the authenticated result. Every failure, including
 * unreadable response bodies, is raised into [resultScope] as a [BackendClientError].
 */
private suspend inline fun BackendClient.loginWithout2FaPost(
    resultScope: d_2<in BackendClientError<out EmailPasswordLoginError>>,
    url: q0_2,
    noinline block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
): LoginResult.Authenticated {
    // The request result passes through resultScope first, so the status checks below only run
    // once an HTTP response exists.
    val call: c_2 = resultScope.c(requestHttpResponse(url, block))
    val response = call.e()
    if (!K_2.b(response)) {
        // The body is decoded as a typed failure only for codes listed in acceptedErrorCodes; any
        // other non-success status is reported with just its code.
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
                        typeOf<BackendResponse.Failure<EmailPasswordLoginError, LoginResult.Authenticated>>()
                    } catch (e: Throwable) {
                        null as KType?
                    }
                )
            ) as BackendResponse.Failure<EmailPasswordLoginError, LoginResult.Authenticated>?
                ?: throw NullPointerException("null cannot be cast to non-null type dk.talromex.backend.model.api.BackendResponse.Failure<R, A>")
            // A failure body without data is still raised, but as a backend error, so an ApiError
            // always carries an error payload.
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
        // The success body must decode as a Success of LoginResult.Authenticated; a decode error
        // is reported together with the response.
        val success = call.d0().a(
            a_2(
                BackendResponse.Success::class,
                try {
                    typeOf<BackendResponse.Success<EmailPasswordLoginError, LoginResult.Authenticated>>()
                } catch (e: Throwable) {
                    null as KType?
                }
            )
        ) as BackendResponse.Success<EmailPasswordLoginError, LoginResult.Authenticated>?
            ?: throw NullPointerException("null cannot be cast to non-null type dk.talromex.backend.model.api.BackendResponse.Success<R, A>")
        // A success response without data is treated as a backend error, so this function never
        // returns null.
        return success.data ?: resultScope.b(
            BackendClientError.BackendError(
                httpStatusCode = response,
                backendMsg = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        // The original exception is kept alongside the response to aid logging.
        resultScope.b(
            BackendClientError.BackendError(
                exception = k_2.a(e),
                httpStatusCode = response
            )
        )
    }
}
