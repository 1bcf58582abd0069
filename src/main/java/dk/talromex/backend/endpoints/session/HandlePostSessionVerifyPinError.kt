/*
 * Reacts to a failed PIN verification. An ApiError leads to no action here, and a BackendError is
 * logged, with handleUnauthorized called first when the status is 401 Unauthorized.
 */
package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.SessionVerifyPinError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handlePostSessionVerifyPinError(error: BackendClientError<out SessionVerifyPinError>) {
    when (error) {
        is BackendClientError.ApiError -> {
        }

        is BackendClientError.BackendError -> {
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }

            logBackendError(error)
        }
    }

}
