package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

import http.HttpResponse

/**
 * ApiError is ignored. A BackendError is always logged, and an unauthorized status calls
 * handleUnauthorized first.
 */
internal suspend fun BackendClient.handleUserWelcomeFlowError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> {}
        is BackendClientError.BackendError -> {
            if (error.httpStatusCode == HttpResponse.unauthorizedStatusCode) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}
