/*
 * Two request functions fetch one rental contract step, either a signature or an unlock extra.
 * Each decodes the HTTP response into that step or raises a BackendClientError through the given
 * Raise scope. Both follow the same path: send the request, check the status against the accepted
 * error codes, then decode either a failure or a success envelope. The caller gets errors from the
 * Raise scope and can pass them to handleRentalContractError.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Returns the signature from the data field of a success envelope. For example, status 409 with
 * acceptedErrorCodes [409] raises ApiError(Unit) after the body is decoded. Status 500 with the
 * same list raises a BackendError with the message "Not accepted (http status code: 500)".
 */
internal suspend fun BackendClient.getRentalContractStepSignature(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): RentalContractSignature {
    val response: HttpResponse = (requestHttpResponse(url, block)).invoke(scope)
    // The status is read once and attached to every BackendError raised below, including those for
    // decoding failures.
    val status = response.status

    if (!status.isSuccess()) {
        // With an empty acceptedErrorCodes list, every status that fails the isSuccess() check takes
        // this branch.
        if (!acceptedErrorCodes.contains(status.value)) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})"
                )
            )
        }

        // Accepted error codes are reported as API errors once the failure body has been read
        try {
            // If typeOf fails, the Kotlin type stays null and the TypeInfo carries only the
            // Failure class.
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RentalContractSignature>>()
            } catch (e: Throwable) {
                null
            }
            // The decoded failure envelope is not kept, and the ApiError carries only Unit. A body
            // that does not parse falls into the catch and becomes a BackendError.
            response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, RentalContractSignature>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // The ApiError raised just above is not turned into a BackendError here. Arrow's raise
            // unwinds with a cancellation exception, which nonFatalOrThrow rethrows, so only
            // decoding errors reach this raise.
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }

    try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RentalContractSignature>>()
        } catch (e: Throwable) {
            null
        }
        // A body that does not decode as a success envelope lands in the catch below with the
        // response status.
        val result = response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, RentalContractSignature>
        val data = result.data
        // A success status with a null data field is still treated as a backend error, so the
        // function never returns null.
        if (data == null) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        }

        // data is smart-cast to non-null here because raise never returns.
        return data
    } catch (e: Throwable) {
        // As with the failure branch, the raise for missing data passes through this catch
        // unchanged, because nonFatalOrThrow rethrows it.
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}

/**
 * Follows the same flow and error cases as getRentalContractStepSignature, differing only in the
 * decoded type RentalContractUnlockExtra.
 */
internal suspend fun BackendClient.getRentalContractStepUnlockExtra(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): RentalContractUnlockExtra {
    val response: HttpResponse = (requestHttpResponse(url, block)).invoke(scope)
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

        // Accepted error codes are reported as API errors once the failure body has been read
        try {
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RentalContractUnlockExtra>>()
            } catch (e: Throwable) {
                null
            }
            response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, RentalContractUnlockExtra>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }

    try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RentalContractUnlockExtra>>()
        } catch (e: Throwable) {
            null
        }
        val result = response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, RentalContractUnlockExtra>
        val data = result.data
        if (data == null) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        }

        return data
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}

internal suspend fun BackendClient.handleRentalContractError(
    error: BackendClientError<Unit>
) {
    // ApiError is ignored, so only BackendError leads to any logging or unauthorized handling.
    when (error) {
        is BackendClientError.ApiError -> {}
        is BackendClientError.BackendError -> {
            // handleUnauthorized runs only when the status equals HttpStatusCode.Unauthorized, and it runs before
            // the error is logged. Every other BackendError is only logged.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}
