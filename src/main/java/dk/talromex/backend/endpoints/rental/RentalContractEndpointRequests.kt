package dk.talromex.backend.endpoints.rental

import Da.c_2
import Ga.J_2
import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra
import kotlin.reflect.typeOf

internal suspend fun BackendClient.getRentalContractStepSignature(
    scope: d_2<BackendClientError<Unit>>,
    url: q0_2,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): RentalContractSignature {
    val response: c_2 = scope.c(requestHttpResponse(url, block))
    val status = response.e()

    if (!K_2.b(status)) {
        // With an empty acceptedErrorCodes list, every status that fails the K_2.b check takes
        // this branch.
        if (!acceptedErrorCodes.contains(status.g0())) {
            scope.b(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.g0()})"
                )
            )
        }

        // Accepted error codes are reported as API errors once the failure body has been read
        try {
            // If typeOf throws, null is passed instead, so building the type never aborts the
            // request.
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RentalContractSignature>>()
            } catch (e: Throwable) {
                null
            }
            response.d0().a(a_2(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, RentalContractSignature>
            scope.b(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // Any throw while reading or casting the failure body is reported as a BackendError
            // that keeps the response status.
            scope.b(BackendClientError.BackendError(k_2.a(e), status))
        }
    }

    try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RentalContractSignature>>()
        } catch (e: Throwable) {
            null
        }
        val result = response.d0().a(a_2(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, RentalContractSignature>
        val data = result.data
        // A success envelope without data is reported with its status instead of being returned.
        if (data == null) {
            scope.b(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        }

        return data
    } catch (e: Throwable) {
        // A body that cannot be decoded as a Success envelope is reported with the response
        // status.
        scope.b(BackendClientError.BackendError(k_2.a(e), status))
    }
}

/**
 * This mirrors getRentalContractStepSignature; only the decoded payload type differs.
 */
internal suspend fun BackendClient.getRentalContractStepUnlockExtra(
    scope: d_2<BackendClientError<Unit>>,
    url: q0_2,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): RentalContractUnlockExtra {
    val response: c_2 = scope.c(requestHttpResponse(url, block))
    val status = response.e()

    if (!K_2.b(status)) {
        if (!acceptedErrorCodes.contains(status.g0())) {
            scope.b(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.g0()})"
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
            response.d0().a(a_2(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, RentalContractUnlockExtra>
            scope.b(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.b(BackendClientError.BackendError(k_2.a(e), status))
        }
    }

    try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RentalContractUnlockExtra>>()
        } catch (e: Throwable) {
            null
        }
        val result = response.d0().a(a_2(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, RentalContractUnlockExtra>
        val data = result.data
        if (data == null) {
            scope.b(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        }

        return data
    } catch (e: Throwable) {
        scope.b(BackendClientError.BackendError(k_2.a(e), status))
    }
}

internal suspend fun BackendClient.handleRentalContractError(
    error: BackendClientError<Unit>
) {
    // ApiError is deliberately neither handled nor logged here.
    when (error) {
        is BackendClientError.ApiError -> {}
        is BackendClientError.BackendError -> {
            // handleUnauthorized runs only when the status equals J_2.w.U(), and it runs before
            // the error is logged. Every other BackendError is only logged.
            if (error.httpStatusCode == J_2.w.U()) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}
