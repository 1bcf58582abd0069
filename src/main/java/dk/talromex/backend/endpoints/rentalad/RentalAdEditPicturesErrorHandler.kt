package dk.talromex.backend.endpoints.rentalad

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BackendClient.handleRentalAdEditPicturesError(clientError: BackendClientError<Unit>) {
    when (clientError) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // Only this status also calls handleUnauthorized. Every BackendError is logged either
            // way.
            if (clientError.httpStatusCode == J_2.w.U()) handleUnauthorized()
            logBackendError(clientError)
        }
    }
}
