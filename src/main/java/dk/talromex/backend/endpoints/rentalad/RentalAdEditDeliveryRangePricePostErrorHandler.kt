/*
 * Reacts to errors from the range-price edit: an ApiError is ignored and every BackendError is
 * logged.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleRentalAdEditDeliveryRangePriceError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> {}
        is BackendClientError.BackendError -> {
            // Only a 401 Unauthorized status also calls handleUnauthorized, and that call comes
            // before the logging.
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
