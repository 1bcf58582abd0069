/*
 * Posts the mileage step of a rental contract and returns the parsed mileage response, raising
 * failures into the caller's scope rather than returning them. The checks run in order. A non-2xx
 * status not in acceptedErrorCodes raises a BackendError naming the code. An accepted non-2xx
 * status is read as a failure body and raised as ApiError(Unit). A 2xx reply must decode with
 * non-null data.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess

suspend fun BackendClient.postRentalContractStepMileage(
    scope: Raise<in BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): UpdateRentalContractMileageResponse {
    // bind() raises a failed request into scope, so the checks below only see replies that
    // arrived.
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
            response.body<BackendResponse.Failure<Unit, UpdateRentalContractMileageResponse>>()
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
    try {
        val success = response.body<BackendResponse.Success<Unit, UpdateRentalContractMileageResponse>>()
        return success.data ?: scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        // Decoding errors end up here, and nonFatalOrThrow rethrows fatal throwables rather than
        // wrapping them.
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}
