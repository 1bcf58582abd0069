package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleRentalContractStepDamageUpdateError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> {
            // do nothing
        }
        is BackendClientError.BackendError -> {
            // Every BackendError is logged; only a status equal to HttpStatusCode.Unauthorized also calls
            // handleUnauthorized first.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}
