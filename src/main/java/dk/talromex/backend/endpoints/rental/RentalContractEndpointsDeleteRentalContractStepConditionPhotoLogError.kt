/*
 * Handles errors from the photo-delete call. API errors are ignored. Backend errors are always
 * passed to logBackendError, but a 401 status first calls handleUnauthorized.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

/* ------------ RentalContractEndpointsDeleteRentalContractStepConditionPhotoLogError ------------ */

internal suspend fun BackendClient.deleteRentalContractStepConditionPhotoLogError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> {
            // API errors are not logged.
            return
        }
        is BackendClientError.BackendError -> {
            // Only an exact 401 match calls handleUnauthorized, and logging below still runs
            // afterwards.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}
