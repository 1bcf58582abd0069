package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.handleUserNotificationPreferencesError(error: BackendClientError<Unit>) = when (error) {
    is BackendClientError.ApiError -> Unit
    is BackendClientError.BackendError -> {
        // Only a BackendError matching HttpStatusCode.Unauthorized calls handleUnauthorized. Every BackendError is
        // logged, and ApiError is ignored.
        if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
            handleUnauthorized()
        }
        logBackendError(error)
    }
}
