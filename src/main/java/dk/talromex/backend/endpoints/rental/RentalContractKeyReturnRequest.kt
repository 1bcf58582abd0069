/*
 * Performs the key-return step call and turns the response into the decoded step or a raised
 * BackendClientError. A status outside 2xx becomes ApiError only if acceptedErrorCodes lists it
 * and its body decodes as a failure response. Any other status outside 2xx becomes BackendError. A
 * 2xx body must decode with data present.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractKeyReturn
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

suspend fun Raise<
        in BackendClientError<Unit>
        >.requestRentalContractKeyReturn(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>

): RentalContractKeyReturn {

    val result = client.requestHttpResponse(
        url, block
    ).bind()
    val response = result.status

    val status = response.value
    if (!response.isSuccess()) {
        // The decoded failure body is discarded. The decode only checks that the body parses;
        // ApiError carries just Unit.
        if (acceptedErrorCodes.contains(status)) {
            try {
                result.call
                    .body<BackendResponse.Failure<Unit, RentalContractKeyReturn>>()
                raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
            }
        } else {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted " +
                            "(http status code: $status)")
            )
        }
    }
    return try {
        val success = result.call
            .body<BackendResponse.Success<Unit, RentalContractKeyReturn>>()
        // A success envelope with null data is raised as BackendError rather than returned.
        success.data ?: raise(
            BackendClientError.BackendError(
                httpStatusCode = response,
                message = "Missing required data section in backend success response")
        )
    } catch (e: Throwable) {
        // Raises from the try block propagate, because nonFatalOrThrow rethrows Arrow's
        // cancellation-based signal.
        raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
    }
}
