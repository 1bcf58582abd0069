package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import http.HttpResponse

internal suspend fun BackendClient.handleUserTabsError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // Unauthorized responses run handleUnauthorized before logging; ApiError gets no
            // handling here.
            if (error.httpStatusCode == HttpResponse.UNAUTHORIZED) {
                handleUnauthorized()
            }

            logBackendError(error = error)
        }
    }
}
