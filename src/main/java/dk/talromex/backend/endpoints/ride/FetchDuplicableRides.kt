/*
 * Sends a request and decodes the body into a DuplicableRidesResponse, raising a
 * BackendClientError for any other outcome. A non-success status that is not in acceptedErrorCodes
 * fails at once, while an accepted one is read as an API failure body.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.DuplicableRidesResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

@Suppress("LongMethod")
internal suspend fun Raise<BackendClientError<Unit>>.fetchDuplicableRides(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): DuplicableRidesResponse {
    val httpResponse = client.requestHttpResponse(url, block).bind()

    val status = httpResponse.status

    if (!status.isSuccess()) {
        // With an empty acceptedErrorCodes, which the duplicable rides caller passes, every
        // non-success status ends here.
        if (!acceptedErrorCodes.contains(status.value)) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})")
            )
        }

        // A failure body that decodes yields ApiError, and a decode error yields BackendError. The
        // raise inside try escapes the catch because nonFatalOrThrow rethrows the cancellation
        // exception that Arrow's raise uses.
        @Suppress("TooGenericExceptionCaught")
        try {
            httpResponse.body<BackendResponse.Failure<Unit, DuplicableRidesResponse>>()
            raise(BackendClientError.ApiError(Unit))
        } catch (throwable: Throwable) {
            raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), status))
        }
    }

    @Suppress("TooGenericExceptionCaught")
    return try {
        val successBody = httpResponse.body<BackendResponse.Success<Unit, DuplicableRidesResponse>>()

        // A success envelope with null data counts as a backend error that carries the success
        // status.
        if (successBody.data == null) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response")
            )
        }

        successBody.data as DuplicableRidesResponse
    } catch (throwable: Throwable) {
        raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), status))
    }
}
