/*
 * Sends the manual extra costs step of a rental contract and returns the next contract step,
 * raising every failure into the caller's scope instead of returning it. A non-2xx status outside
 * acceptedErrorCodes becomes a BackendError. An accepted non-2xx status is read as a failure body
 * and raised as ApiError(Unit). For example, with acceptedErrorCodes listOf(400), a 400 reply
 * gives ApiError, while a 404 gives "Not accepted (http status code: 404)".
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess

suspend fun BackendClient.postRentalContractStepManualExtraCosts(
    scope: Raise<in BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): RentalContractNextStep {
    val response: HttpResponse = with(scope) { requestHttpResponse(url, block).bind() }
    val status = response.status
    if (!status.isSuccess()) {
        if (!acceptedErrorCodes.contains(status.value)) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})"
                )
            )
        }
        // An accepted error status is parsed as a failure body and reported as an API error.
        try {
            response.body<BackendResponse.Failure<Unit, RentalContractNextStep>>()
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // Arrow's raise exits by throwing a cancellation exception, which nonFatalOrThrow
            // rethrows, so the ApiError above escapes unchanged and only a body that fails to
            // parse is wrapped here.
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
    try {
        val success = response.body<BackendResponse.Success<Unit, RentalContractNextStep>>()
        // A 2xx reply whose data is null still counts as a failure.
        return success.data ?: scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}
