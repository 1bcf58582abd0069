/*
 * Decides what happens to an error from the rental price-breakdown request: an ApiError is
 * ignored, while a BackendError first gets the client's unauthorized handling when the status is
 * 401 and is then logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleRentalBookingPriceBreakdownError(e: BackendClientError<Unit>) {
    when (e) {
        is ApiError -> {}
        is BackendError -> {
            // let the client handle unauthorized responses before logging
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) handleUnauthorized()
            logBackendError(e)
        }
    }
}
