/*
 * Reacts to a failed message post: an ApiError is left alone, and a BackendError is logged through
 * the client, which first handles the unauthorized case when the status is 401.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PostMessageFailure
import io.ktor.http.HttpStatusCode

class RideDriverErrorHandler(private val client: BackendClient) {
  suspend operator fun invoke(e: BackendClientError<out PostMessageFailure>) {
    when (e) {
      is BackendClientError.ApiError -> {
        // API errors are left to the caller
      }
      is BackendClientError.BackendError -> {
        // Logging still follows for a 401, so every BackendError is logged.
        if (e.httpStatusCode == HttpStatusCode.Unauthorized) client.handleUnauthorized()
        client.logBackendError(e)
      }
    }
  }
}
