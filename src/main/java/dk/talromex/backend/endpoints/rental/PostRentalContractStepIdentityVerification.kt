/*
 * Sends the request that block builds to url and turns the response into the contract's next step
 * or a raised BackendClientError. A 2xx body is read as BackendResponse.Success and its data
 * returned. Other statuses must appear in acceptedErrorCodes and carry a BackendResponse.Failure
 * body, which yields an ApiError.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.http.Url

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep

import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun Raise<BackendClientError<Unit>>.postRentalContractStepIdentityVerification(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalContractNextStep {
    // bind raises the request's own error in this Raise context, so later steps only see a
    // received response.
    val response = client.requestHttpResponse(url, block).bind()
    val httpResponse = response.status

    if (httpResponse.isSuccess()) {
        // Failures while reading or casting the body are reported as backend errors
        try {
            val success = response.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    try { typeOf<BackendResponse.Success<Unit, RentalContractNextStep>>() } catch (e: Throwable) { null },
                )
            ) as BackendResponse.Success<Unit, RentalContractNextStep>
            return success.data
                ?: raise(BackendClientError.BackendError(message = "Missing required data section in backend success response", httpStatusCode = httpResponse))
        } catch (e: Throwable) {
            // The raise for missing data above is caught here too. nonFatalOrThrow rethrows it,
            // because Arrow treats its cancellation exception as fatal, so only read or cast
            // errors are wrapped with the status.
            raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = httpResponse))
        }
    }

    // Example: with acceptedErrorCodes = [400], a 404 is raised here as a BackendError, while a
    // 400 goes on to parse a Failure body.
    if (httpResponse.value !in acceptedErrorCodes) {
        raise(BackendClientError.BackendError(message = "Not accepted (http status code: ${httpResponse.value})", httpStatusCode = httpResponse))
    }

    try {
        response.call.bodyNullable(
            TypeInfo(
                BackendResponse.Failure::class,
                try { typeOf<BackendResponse.Failure<Unit, RentalContractNextStep>>() } catch (e: Throwable) { null },
            )
        ) as BackendResponse.Failure<Unit, RentalContractNextStep>
        // The Failure's contents are unused; any accepted failure raises ApiError(Unit).
        raise(BackendClientError.ApiError(Unit))
    } catch (error: Throwable) {
        raise(BackendClientError.BackendError(cause = error.nonFatalOrThrow(), httpStatusCode = httpResponse))
    }
}
