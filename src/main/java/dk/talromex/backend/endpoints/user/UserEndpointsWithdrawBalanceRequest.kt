/*
 * Sends a balance-withdrawal request through the BackendClient and returns nothing on success,
 * raising a BackendClientError otherwise. The status is checked first. A non-2xx code outside
 * acceptedErrorCodes raises a BackendError, while an accepted one must parse as
 * BackendResponse.Failure and then raises ApiError(Unit). A 2xx response must parse as
 * BackendResponse.Success, though the parsed value is not used.
 */
package dk.talromex.backend.endpoints.user

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend inline fun Raise<in BackendClientError<Unit>>.withdrawBalanceRequest(
    client: BackendClient,
    url: Url,
    acceptedErrorCodes: List<Int>,
    noinline block: HttpRequestBuilder.() -> Unit
) {
    // The value returned by requestHttpResponse is invoked with this Raise receiver to get the
    // response.
    val response: HttpResponse = (client.requestHttpResponse(
        url = url,
        block = block
    )).invoke(this)
    val status = response.status
    if (!status.isSuccess()) {
        if (!acceptedErrorCodes.contains(status.value)) {
            raise(BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Not accepted (http status code: ${status.value})"
            ))
        }
        try {
            // Without a resolvable full type only the class is passed on
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
            response.call.body(TypeInfo(BackendResponse.Failure::class, failureType))
                as BackendResponse.Failure<Unit, Unit>
            raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // A parse failure of the error body, like any other non-fatal throwable here, is
            // wrapped together with the status; nonFatalOrThrow rethrows fatal errors instead.
            raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = status))
        }
    }

    try {
        // Without a resolvable full type only the class is passed on
        val successType = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
            null
        }
        // Decoding the success body only confirms that it parses; any non-fatal failure becomes a
        // BackendError below.
        response.call.body(TypeInfo(BackendResponse.Success::class, successType))
            as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = status))
    }
}
