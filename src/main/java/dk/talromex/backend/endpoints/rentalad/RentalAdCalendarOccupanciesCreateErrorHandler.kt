/*
 * Handles a BackendClientError from the calendar occupancies create request: an ApiError needs no
 * action here, and a BackendError is always logged.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleRentalAdCalendarOccupanciesCreateError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> {}
        is BackendClientError.BackendError -> {
            // Only a 401 status calls handleUnauthorized, and it runs before the error is logged.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) handleUnauthorized()
            logBackendError(error)
        }
    }
}
