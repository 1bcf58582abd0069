/*
 * Sends the lock-GSM step request that block builds to url and either returns normally or raises a
 * BackendClientError. A 2xx body only has to parse as BackendResponse.Success. A status in
 * acceptedErrorCodes must parse as BackendResponse.Failure, whose data becomes an ApiError.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.http.Url

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError

import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun Raise<BackendClientError<RentalContractLockGsmError>>.postRentalContractStepLockGsm(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    // bind raises the request's own failure, so later steps only see a received response.
    val response = client.requestHttpResponse(url, block).bind()
    val httpResponse = response.status

    if (httpResponse.isSuccess()) {
        // Failures while reading or casting the body are reported as backend errors
        try {
            response.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    try { typeOf<BackendResponse.Success<RentalContractLockGsmError, Unit>>() } catch (e: Throwable) { null },
                )
            ) as BackendResponse.Success<RentalContractLockGsmError, Unit>
            // This step's Success carries no data, so reaching here only means the body parsed and
            // the cast held.
            return
        } catch (e: Throwable) {
            raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = httpResponse))
        }
    }

    // Example: with acceptedErrorCodes = [409], a 500 is raised here as a BackendError and its
    // body is never read.
    if (httpResponse.value !in acceptedErrorCodes) {
        raise(BackendClientError.BackendError(message = "Not accepted (http status code: ${httpResponse.value})", httpStatusCode = httpResponse))
    }

    try {
        val failure = response.call.bodyNullable(
            TypeInfo(
                BackendResponse.Failure::class,
                try { typeOf<BackendResponse.Failure<RentalContractLockGsmError, Unit>>() } catch (e: Throwable) { null },
            )
        ) as BackendResponse.Failure<RentalContractLockGsmError, Unit>
        // The parsed error details reach the caller inside ApiError; a Failure with null data is
        // treated as a malformed backend response.
        raise(failure.data?.let { error -> BackendClientError.ApiError(error) }
            ?: BackendClientError.BackendError(message = "Missing required data section in backend failure response", httpStatusCode = httpResponse))
    } catch (error: Throwable) {
        // Raises from inside the try land here too; nonFatalOrThrow rethrows them, so only read or
        // cast errors are wrapped with the status.
        raise(BackendClientError.BackendError(cause = error.nonFatalOrThrow(), httpStatusCode = httpResponse))
    }
}
