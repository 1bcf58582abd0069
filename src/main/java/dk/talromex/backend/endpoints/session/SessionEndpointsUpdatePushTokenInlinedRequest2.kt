package dk.talromex.backend.endpoints.session

import http.HttpResponse
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BackendClient.handlePushTokenErrorInlinedRequest2(error: BackendClientError<out Unit>) {
    // ApiErrors are left to the caller. Only BackendErrors are logged, and a 401 also runs
    // handleUnauthorized.
    when (error) {
        is BackendClientError.ApiError -> {
        }

        is BackendClientError.BackendError -> {
            if (error.httpStatusCode == HttpResponse.UNAUTHORIZED_STATUS) {
                handleUnauthorized()
            }

            logBackendError(error)
        }
    }

}
