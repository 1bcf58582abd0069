/*
 * Handles a failed pricing-edit update: an ApiError needs no action here, while every BackendError
 * is logged.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleUpdateRentalAdEditPricingError(
    error: BackendClientError<Unit>,
) = when (error) {
    is BackendClientError.ApiError -> Unit
    is BackendClientError.BackendError -> {
        // A 401 status runs the client's unauthorized handling before the error is logged.
        if (error.httpStatusCode == HttpStatusCode.Unauthorized) handleUnauthorized()
        logBackendError(error)
    }
}
