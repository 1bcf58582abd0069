/*
 * Handles a BackendClientError from the contract-summary-step request: API errors are ignored
 * here, while backend errors are logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.getRentalContractStepContractSummaryErrorHandler(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // Only an exact 401 status calls handleUnauthorized first; the error is logged either
            // way.
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }

            logBackendError(e)
        }
    }
}
