/*
 * Handles a failed wait step result by ignoring ApiError and logging every BackendError, with
 * extra handling first when the status is 401.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

private suspend fun BackendClient.rentalContractStepWaitErrorHandler(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> return
        is BackendClientError.BackendError -> {
            // Only Unauthorized triggers handleUnauthorized, and logBackendError still runs
            // afterwards.
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
