/*
 * Mirrors the Facebook check for Google sign-in: the returned suspend lambda sends the request
 * only when run in a Raise scope. It then yields GoogleSignInData on a success status, raises
 * ApiError when an accepted error status carries a decodable failure body, and raises BackendError
 * for any other status, missing data or decoding failure.
 */
package dk.talromex.backend.endpoints.session


import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.GoogleSignInData

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.http.Url

internal fun BackendClient.checkGoogleSignInGet(
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): suspend Raise<BackendClientError<Unit>>.() -> GoogleSignInData = {
    val result = requestHttpResponse(url, block)
        .bind()
    val status = result.status

    if (!status.isSuccess()) {
        // Only codes listed in acceptedErrorCodes reach the failure-body decoding, and an empty
        // list makes every non-success status a BackendError.
        if (!acceptedErrorCodes.contains(status.value)) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})"
                )
            )
        }
        // An accepted error code carries a failure body and is reported as an API error
        try {
            result.call.body<BackendResponse.Failure<Unit, GoogleSignInData>>()
            raise(BackendClientError.ApiError(Unit))
        } catch (throwable: Throwable) {
            raise(
                BackendClientError.BackendError(
                    cause = throwable.nonFatalOrThrow(),
                    httpStatusCode = status
                )
            )
        }
    }

    try {
        val response = result.call.body<BackendResponse.Success<Unit, GoogleSignInData>>()
        response.data ?: raise(
            BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (throwable: Throwable) {
        // nonFatalOrThrow rethrows fatal throwables instead of wrapping them, so only non-fatal
        // decoding failures become a BackendError.
        raise(
            BackendClientError.BackendError(
                cause = throwable.nonFatalOrThrow(),
                httpStatusCode = status
            )
        )
    }
}
