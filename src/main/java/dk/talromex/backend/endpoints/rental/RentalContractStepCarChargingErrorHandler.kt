/*
 * Reacts to an error from the car charging step request by ignoring API errors and logging backend
 * errors.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleRentalContractStepCarChargingError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> return
        is BackendClientError.BackendError -> {
            // A 401 first runs the client's unauthorized handling, then still falls through to
            // logging.
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
