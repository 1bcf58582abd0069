/*
 * Reacts to a failed pricing update: a BackendError with HTTP 401 first triggers
 * handleUnauthorized and is then logged, while ApiError and other error kinds get no action.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

private suspend fun BackendClient.updateRentalAdEditPricingErrorHandler(e: BackendClientError<out Unit>): Unit {
    if (e !is BackendClientError.ApiError) {
        if (e is BackendClientError.BackendError) {
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
