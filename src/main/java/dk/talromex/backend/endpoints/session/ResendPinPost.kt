/*
 * Sends the pin-resend request and checks that the reply is a well-formed success, raising a
 * BackendClientError into resultScope otherwise; on success it returns Unit. A non-success status
 * with a code outside acceptedErrorCodes raises a BackendError. An accepted code has its failure
 * body decoded and its data raised as an ApiError. A success status has its body decoded only as a
 * check.
 */
package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.SessionVerifyPinError
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Posts the request to resend the pin. Every failure, including unreadable response bodies,
 * is raised into [resultScope] as a [BackendClientError<*>].
 */
private suspend inline fun BackendClient.resendPinPost(
    resultScope: Raise<in BackendClientError<out SessionVerifyPinError>>,
    url: Url,
    noinline block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
): Unit {
    val call: HttpResponse = (requestHttpResponse(url, block)).invoke(resultScope)
    val response = call.status
    if (!response.isSuccess()) {
        // For example, 503 with acceptedErrorCodes [400] raises "Not accepted (http status code:
        // 503)" without the body being read.
        if (response.value !in acceptedErrorCodes) {
            resultScope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.value})"
                )
            )
        }
        // A null or undecodable failure body reaches the catch below and is raised as a
        // BackendError with the cause and the status.
        try {
            val failure = call.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Failure::class,
                    // The full type is optional; without it only the class is used
                    try {
                        typeOf<BackendResponse.Failure<SessionVerifyPinError, Unit>>()
                    } catch (e: Throwable) {
                        // If typeOf throws, only the Failure class guides deserialization.
                        null as KType?
                    }
                )
            ) as BackendResponse.Failure<SessionVerifyPinError, Unit>?
                ?: throw NullPointerException("null cannot be cast to non-null type dk.talromex.backend.model.api.BackendResponse.Failure<R, A>")
            // Data present gives an ApiError with the SessionVerifyPinError; missing data gives a
            // BackendError, so this branch always raises.
            failure.data?.let {
                resultScope.raise(BackendClientError.ApiError(it))
            } ?: resultScope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Missing required data section in backend failure response"
                )
            )
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows the cancellation exception that raise throws, so raises
            // made inside the try keep their own error instead of being wrapped.
            resultScope.raise(
                BackendClientError.BackendError(
                    cause = e.nonFatalOrThrow(),
                    httpStatusCode = response
                )
            )
        }
    }
    // The decoded success body is discarded: it is read so that a null or undecodable body raises
    // a BackendError, and unlike the login path its data is not required.
    try {
        call.call.bodyNullable(
            TypeInfo(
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
        // Any non-fatal decoding error is raised with the success status attached.
        resultScope.raise(
            BackendClientError.BackendError(
                cause = e.nonFatalOrThrow(),
                httpStatusCode = response
            )
        )
    }
}
