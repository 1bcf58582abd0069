/*
 * Reacts to a failed calendar daily price call: an ApiError is ignored, while a BackendError is
 * always logged.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleRentalAdCalendarDailyPriceError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                // Runs only for HTTP 401, and before logging, so the error is still logged
                // afterwards.
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}
