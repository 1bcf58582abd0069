/*
 * Fetches the list of ride agents with the same status handling as the duplicable rides fetch. The
 * request error is bound first, then a non-success code is either rejected or parsed as an API
 * failure, and a success body must carry data.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RideAgent
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

@Suppress("LongMethod")
internal suspend fun Raise<BackendClientError<Unit>>.fetchRideAgents(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): List<RideAgent> {
    val httpResponse = client.requestHttpResponse(url, block).bind()

    val status = httpResponse.status

    if (!status.isSuccess()) {
        // A status such as 404 reaches failure-body parsing only when the caller lists it in
        // acceptedErrorCodes.
        if (!acceptedErrorCodes.contains(status.value)) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})")
            )
        }

        @Suppress("TooGenericExceptionCaught")
        try {
            httpResponse.body<BackendResponse.Failure<Unit, List<RideAgent>>>()
            raise(BackendClientError.ApiError(Unit))
        } catch (throwable: Throwable) {
            // Only non-fatal decoding errors become BackendError; fatal and cancellation
            // throwables, including the one thrown by raise above, are rethrown.
            raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), status))
        }
    }

    @Suppress("TooGenericExceptionCaught")
    return try {
        val successBody = httpResponse.body<BackendResponse.Success<Unit, List<RideAgent>>>()

        if (successBody.data == null) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response")
            )
        }

        // The cast narrows the nullable data only after the null check above, which raises before
        // this line is reached.
        successBody.data as List<RideAgent>
    } catch (throwable: Throwable) {
        raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), status))
    }
}
