/*
 * Handles an unwrapped backend client error. A BackendError is always logged, and a 401
 * Unauthorized status first goes through handleUnauthorized. An ApiError is ignored.
 */
package dk.talromex.backend


import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleUnwrappedError(
    e: BackendClientError<*>,
) {
    when (e) {
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }

            logBackendError(e)
        }
        is BackendClientError.ApiError -> Unit
    }
}
