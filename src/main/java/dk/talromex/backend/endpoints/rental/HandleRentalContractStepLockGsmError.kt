/*
 * Handles a failed lock-GSM step request: an ApiError, which carries a RentalContractLockGsmError,
 * gets no handling here, and every BackendError is logged.
 */
package dk.talromex.backend.endpoints.rental


import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError
import io.ktor.http.HttpStatusCode

internal  suspend fun BackendClient.handleRentalContractStepLockGsmError(error: BackendClientError<RentalContractLockGsmError>) {
    when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // On 401 the unauthorized handling runs before the log call.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}
