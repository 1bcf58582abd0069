package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.EmailPasswordLoginError
import io.ktor.http.HttpStatusCode

/**
 * Handles a failed login request: an unauthorized status is passed to handleUnauthorized
 * before the backend error is logged; API errors are left alone.
 */
private suspend inline fun BackendClient.loginWithout2FaError(e: BackendClientError<out EmailPasswordLoginError>): Unit = when (e) {
    is BackendClientError.ApiError -> Unit

    is BackendClientError.BackendError -> {
        // An unauthorized status goes to handleUnauthorized first, but it is still logged like
        // every other backend error.
        if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
            handleUnauthorized()
        }
        logBackendError(e)
    }
}
