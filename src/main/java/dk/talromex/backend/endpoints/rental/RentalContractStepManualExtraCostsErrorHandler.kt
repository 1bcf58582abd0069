/*
 * Handles a failed manual extra costs step call. API errors are ignored. Backend errors are always
 * logged, and a 401 first triggers the client's unauthorized handling.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.handleRentalContractStepManualExtraCostsError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> return
        is BackendClientError.BackendError -> {
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }

            logBackendError(error)
        }
    }
}
