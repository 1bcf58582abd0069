/*
 * Handles a failed review-damage step request: a 401 BackendError triggers handleUnauthorized
 * before it is logged, every other BackendError is only logged, and ApiError needs nothing here.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import io.ktor.http.HttpStatusCode

internal suspend inline fun BackendClient.handleRentalContractStepReviewDamageError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendError -> {
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) handleUnauthorized()
            logBackendError(e)
        }

        is ApiError -> Unit
    }
}
