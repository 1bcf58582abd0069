/*
 * Performs the manual extra costs step request and turns the response into a
 * RentalContractManualExtraCosts or a raised BackendClientError. Transport failures from
 * requestHttpResponse are raised through bind. A success status returns the data of the decoded
 * Success envelope. An error status listed in acceptedErrorCodes raises ApiError once the body is
 * decoded as a Failure. Any other status, a decode exception or missing data raises BackendError.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun Raise<BackendClientError<Unit>>.requestRentalContractStepManualExtraCosts(client: BackendClient, url: Url, block: HttpRequestBuilder.() -> Unit, acceptedErrorCodes: List<Int>): RentalContractManualExtraCosts {
    val httpResponse = client.requestHttpResponse(url, block).bind()
    val httpStatus = httpResponse.status

    if (!httpStatus.isSuccess()) {
        // For example, with acceptedErrorCodes = listOf(422), a 500 raises BackendError with "Not
        // accepted (http status code: 500)", while a 422 goes on to decode the body.
        if (httpStatus.value !in acceptedErrorCodes) {
            this.raise(
                BackendClientError.BackendError(httpStatusCode = httpStatus, message = "Not accepted (http status code: ${httpStatus.value})")
            )
        }

        try {
            // The full generic type is optional; a failed lookup passes null
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RentalContractManualExtraCosts>>()
            } catch (ignored: Throwable) {
                null
            }

            // The body is still decoded, so a body that can't be read as a Failure lands in the
            // catch as a BackendError instead of an ApiError.
            @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
            val failureResponse = httpResponse.call
                .body(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, RentalContractManualExtraCosts>

            this.raise(
                BackendClientError.ApiError(Unit)
            )
        } catch (throwable: Throwable) {
            this.raise(
                BackendClientError.BackendError(cause = throwable.nonFatalOrThrow(), httpStatusCode = httpStatus)
            )
        }
    } else {
        try {
            // The full generic type is optional; a failed lookup passes null
            val successType = try {
                typeOf<BackendResponse.Success<Unit, RentalContractManualExtraCosts>>()
            } catch (ignored: Throwable) {
                null
            }

            @Suppress("UNCHECKED_CAST")
            val successResponse = httpResponse.call
                .body(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, RentalContractManualExtraCosts>

            // A success envelope whose data is null raises BackendError instead of returning a
            // value.
            return successResponse.data ?: this.raise(BackendClientError.BackendError(httpStatusCode = httpStatus, message = "Missing required data section in backend success response"))
        } catch (throwable: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables, so only non-fatal ones are wrapped
            // together with the status.
            this.raise(
                BackendClientError.BackendError(cause = throwable.nonFatalOrThrow(), httpStatusCode = httpStatus)
            )
        }
    }
}
