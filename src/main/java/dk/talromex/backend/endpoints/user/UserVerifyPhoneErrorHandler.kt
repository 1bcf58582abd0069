/*
 * Handles a failed UserVerifyPhone call: an ApiError needs nothing here, while every BackendError
 * is logged.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleUserVerifyPhoneError(error: BackendClientError<Unit>) {
    when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // An Unauthorized status also calls handleUnauthorized, before the error is logged.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }

            logBackendError(error)
        }
    }
}
