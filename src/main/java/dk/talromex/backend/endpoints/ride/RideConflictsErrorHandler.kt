package dk.talromex.backend.endpoints.ride

import http.HttpResponse
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BackendClient.handleRideConflictsError(e: BackendClientError<Unit>) {
    // ApiError needs no handling here; only BackendError checks for Unauthorized, then is always
    // logged.
    when (e) {
        is BackendClientError.ApiError -> {}
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == HttpResponse.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
