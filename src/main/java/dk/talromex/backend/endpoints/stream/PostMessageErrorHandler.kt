/*
 * Handles a post-message error: API errors carrying a PostMessageFailure are ignored, backend
 * errors are logged, and a 401 first goes to handleUnauthorized.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PostMessageFailure
import io.ktor.http.HttpStatusCode

private suspend fun BackendClient.handlePostMessageError(e: BackendClientError<PostMessageFailure>) {
    when (e) {
        is BackendClientError.ApiError -> {} // API errors need no handling here
        is BackendClientError.BackendError -> {
            // Only the backend branch has a status code to check.
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
