package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

// Error handling for the user endpoints: unauthorized responses are handled and backend errors are logged.
internal suspend inline fun BackendClient.handleWithdrawBalanceError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.BackendError -> {
            // Only an unauthorized BackendError calls handleUnauthorized, and it is still logged
            // after that. ApiError is neither handled nor logged.
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
        is BackendClientError.ApiError -> Unit
    }
}
