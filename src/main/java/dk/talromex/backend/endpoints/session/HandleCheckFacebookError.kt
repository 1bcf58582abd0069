/*
 * Reacts to a failed Facebook check by ignoring ApiError results and logging every BackendError,
 * with a 401 status first triggering the client's unauthorized handling.
 */
package dk.talromex.backend.endpoints.session

import io.ktor.http.HttpStatusCode

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BackendClient.handleCheckFacebookError(
    error: BackendClientError<Unit>
) {
    when (error) {
        is BackendClientError.ApiError<Unit> -> { }
        is BackendClientError.BackendError -> {
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
}
