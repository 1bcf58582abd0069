package dk.talromex.backend.endpoints.user

import http.HttpStatus
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BackendClient.handleUserSettingsError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> Unit // API errors are not logged
        is BackendClientError.BackendError -> {
            // Unauthorized responses call handleUnauthorized first. Every BackendError is then
            // logged, whatever its status.
            if (e.httpStatusCode == HttpStatus.unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
