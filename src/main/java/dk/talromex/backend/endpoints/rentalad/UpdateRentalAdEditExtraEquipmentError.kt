/*
 * Handles a client error from the extra equipment update: a backend error goes to logBackendError,
 * after handleUnauthorized when its status is Unauthorized, and API errors get no handling.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.handleUpdateRentalAdEditExtraEquipmentError(clientError: BackendClientError<Unit>) {
    when (clientError) {
        is BackendClientError.BackendError -> {
            if (clientError.httpStatusCode == HttpStatusCode.Unauthorized) handleUnauthorized()
            logBackendError(clientError)
        }

        is BackendClientError.ApiError -> {
        }
    }
}
