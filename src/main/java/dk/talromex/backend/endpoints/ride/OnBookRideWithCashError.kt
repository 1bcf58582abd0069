package dk.talromex.backend.endpoints.ride

import http.HttpResponse

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BackendClient.onBookRideWithCashError(e: BackendClientError<Unit>) {
    when (e) {
        // API errors need no handling here
        is BackendClientError.ApiError -> {
        }
        is BackendClientError.BackendError -> {
            // Unauthorized responses are handled first, and every backend error is logged whatever
            // its status.
            if (e.httpStatusCode == HttpResponse.unauthorizedStatusCode) handleUnauthorized()
            logBackendError(e)
        }
    }
}
