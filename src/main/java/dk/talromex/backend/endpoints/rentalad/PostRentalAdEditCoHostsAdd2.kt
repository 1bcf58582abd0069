package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import http.HttpResponse

/**
 * API errors are ignored here. Backend errors are logged, and an unauthorized one first triggers
 * handleUnauthorized.
 */
internal suspend fun BackendClient.postRentalAdEditCoHostsAdd2(e: BackendClientError<Unit>) {
  when (e) {
    is BackendClientError.ApiError -> {
      // Nothing to do for API errors
    }
    is BackendClientError.BackendError -> {
      if (e.httpStatusCode == HttpResponse.UNAUTHORIZED) {
        handleUnauthorized()
      }
      logBackendError(e)
    }
  }
}
