package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

private suspend fun BackendClient.handleRentalContractStepReportIncidentsError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // Only the HttpStatusCode.Unauthorized status calls handleUnauthorized, before every BackendError is
            // logged. API errors are skipped.
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
