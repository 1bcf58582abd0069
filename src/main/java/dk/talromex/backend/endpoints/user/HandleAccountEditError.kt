/*
 * Reacts to a failed account-edit request. ApiError is skipped. A BackendError with status 401
 * first calls handleUnauthorized, and every BackendError is logged.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleAccountEditError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> {
            // API errors are neither handled nor logged here
        }

        is BackendClientError.BackendError -> {
            when (error.httpStatusCode) {
                HttpStatusCode.Unauthorized -> handleUnauthorized()
            }

            logBackendError(error)
        }
    }
}
