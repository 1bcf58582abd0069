package dk.talromex.backend.endpoints.ride

import http.HttpResponse
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BackendClient.onCreateRideEarningsInlinedGet2Error(e: BackendClientError<Unit>) {
    // Unauthorized backend errors reach handleUnauthorized before being logged; API errors are
    // neither handled nor logged.
    when (e) {
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == HttpResponse.unauthorizedStatusCode) this.handleUnauthorized()
            this.logBackendError(e)
        }
        is BackendClientError.ApiError -> return
    }
}
