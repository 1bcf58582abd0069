/*
 * Reacts to a failed rental-ad damage creation: an ApiError is left alone, and a BackendError ends
 * in logBackendError.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleCreateRentalAdDamageError(error: BackendClientError<Unit>) {
    when (error) {
        is ApiError -> Unit
        is BackendError -> {
            // The 401 check comes first, so handleUnauthorized runs before the error gets logged.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) handleUnauthorized()
            logBackendError(error)
        }
    }
}
