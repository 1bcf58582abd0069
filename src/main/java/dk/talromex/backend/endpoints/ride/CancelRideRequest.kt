/*
 * Sends a ride cancellation request and sorts the response inside an Arrow Raise context. A 2xx
 * response must decode as a success body. A listed error status must decode as a failure body and
 * is raised as ApiError. Any other status, or any decode failure, is raised as BackendError
 * carrying the status.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess

suspend fun Raise<BackendClientError<Unit>>.cancelRideRequest(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
) {
    // If the request itself fails, bind raises that error before any status is read.
    val httpResponse: HttpResponse = client.requestHttpResponse(url, block).bind()
    val httpStatusCode: HttpStatusCode = httpResponse.status

    when {
        // This is checked first, so a 2xx code that also appears in acceptedErrorCodes is still
        // handled as a success.
        httpStatusCode.isSuccess() -> {
            try {
                httpResponse.body<BackendResponse.Success<Unit, Unit>>()
            } catch (throwable: Throwable) {
                raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), httpStatusCode))
            }
        }
        // Accepted error codes carry a failure body that is reported as an API error
        acceptedErrorCodes.contains(httpStatusCode.value) -> {
            try {
                httpResponse.body<BackendResponse.Failure<Unit, Unit>>()
                raise(BackendClientError.ApiError(Unit))
            } catch (throwable: Throwable) {
                raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), httpStatusCode))
            }
        }
        else -> {
            // For example, a status of 500 that is not in the list raises BackendError with the
            // message "Not accepted (http status code: 500)".
            raise(BackendClientError.BackendError(httpStatusCode = httpStatusCode, message = "Not accepted (http status code: ${httpStatusCode.value})"))
        }
    }
}
