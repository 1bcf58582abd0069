package dk.talromex.backend.endpoints.rental

import http.HttpResponse

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

suspend fun BackendClient.editRentalInlinedPostError(error: BackendClientError<Unit>) = when (error) {
    is BackendClientError.ApiError -> Unit
    is BackendClientError.BackendError -> {
        // ApiError carries only Unit and is ignored. Unauthorized handling runs before the error
        // is logged.
        if (error.httpStatusCode == HttpResponse.unauthorizedStatusCode) {
            handleUnauthorized()
        }
        logBackendError(error)
    }
}
