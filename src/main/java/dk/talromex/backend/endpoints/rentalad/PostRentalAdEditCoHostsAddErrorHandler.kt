/*
 * Handles an endpoint error by leaving ApiError alone, while every BackendError calls
 * handleUnauthorized on a 401 and is then logged.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.postRentalAdEditCoHostsAddErrorHandler(e: BackendClientError<Unit>) {
  when (e) {
    is BackendClientError.ApiError -> {
      // Nothing to do for API errors
    }
    is BackendClientError.BackendError -> {
      // Other statuses are only logged.
      if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
        handleUnauthorized()
      }
      logBackendError(e)
    }
  }
}
