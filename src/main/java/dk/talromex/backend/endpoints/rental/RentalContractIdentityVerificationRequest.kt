/*
 * Performs the identity-verification step call and turns the HTTP response into either the decoded
 * step or a raised BackendClientError. Statuses outside 2xx that are listed in acceptedErrorCodes
 * become ApiError once their body decodes as a failure response. Every other such status becomes
 * BackendError. A 2xx body must decode with a non-null data section.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Calls url and returns the decoded step; non-fatal failures are raised as BackendClientError<*>
 * rather than thrown.
 */
suspend fun Raise<
        in BackendClientError<Unit>
        >.requestRentalContractIdentityVerification(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>

): RentalContractIdentityVerification {

    // bind raises any transport error from requestHttpResponse into the caller's scope before a
    // status is read.
    val result = client.requestHttpResponse(
        url, block
    ).bind()
    val response = result.status

    val status = response.value
    if (!response.isSuccess()) {
        // With acceptedErrorCodes [400, 409], a 409 whose body parses yields ApiError(Unit), and a
        // 500 goes to the else branch.
        if (acceptedErrorCodes.contains(status)) {
            try {
                result.call
                    .body<BackendResponse.Failure<Unit, RentalContractIdentityVerification>>()
                raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // Arrow's raise signals through a cancellation exception, which nonFatalOrThrow
                // rethrows, so only decoding failures end up here.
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
            .body<BackendResponse.Success<Unit, RentalContractIdentityVerification>>()
        success.data ?: raise(
            BackendClientError.BackendError(
                httpStatusCode = response,
                message = "Missing required data section in backend success response")
        )
    } catch (e: Throwable) {
        raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
    }
}
