/*
 * Fetches the account balance and returns it, raising every failure into the given Raise scope. A
 * status outside 2xx is raised as a backend error unless it is listed in acceptedErrorCodes. A
 * listed status only needs a parseable failure envelope, and then an API error carrying Unit is
 * raised, since this endpoint has no typed error. A 2xx reply is read as a success envelope whose
 * data must be present.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.account.AccountBalance
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

internal suspend fun BackendClient.getAccountBalanceGet(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): AccountBalance = with(scope) {
        // call
        val response = requestHttpResponse(url, block).bind()
        // extract data
        val status = response.status
        if (!status.isSuccess()) {
            if (!acceptedErrorCodes.contains(status.value)) {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})"
                    )
                )
            }
            // extract failure body; with a Unit error type only its shape is checked
            try {
                response.body<BackendResponse.Failure<Unit, AccountBalance>>()
                // This line is reached only if the failure body parsed; a body that cannot be
                // parsed becomes a backend error in the catch below instead.
                raise(BackendClientError.ApiError(Unit))
            }
            catch(e: Throwable) {
                raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }
        //  extract success body
        try {
            val success = response.body<BackendResponse.Success<Unit, AccountBalance>>()
            // map to AccountBalance object
            success.data ?: run {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response"
                    )
                )
            }
        }
        catch(e: Throwable) {
            // Only non-fatal parse errors are wrapped with the status here; the raise above passes
            // through nonFatalOrThrow unchanged.
            raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
}
