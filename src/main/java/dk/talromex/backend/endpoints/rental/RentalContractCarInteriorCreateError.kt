package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

// An unauthorized backend error is handed to the client before it is logged; API errors are ignored
internal suspend fun BackendClient.logRentalContractCarInteriorCreateError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> return
        is BackendClientError.BackendError -> {
            // Only an exact match with the unauthorized status triggers the handler; other 4xx
            // codes are just logged.
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
