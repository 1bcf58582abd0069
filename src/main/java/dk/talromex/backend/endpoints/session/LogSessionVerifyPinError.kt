/*
 * Reacts to a failed session PIN verification: an ApiError is dropped silently, and only a
 * BackendError is logged.
 */
package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.logSessionVerifyPinError(e: BackendClientError<Unit>) {
  when (e) {
    is BackendClientError.ApiError -> Unit
    is BackendClientError.BackendError -> {
      // A 401 status first runs handleUnauthorized, and logging still follows for every
      // BackendError.
      if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
        handleUnauthorized()
      }
      logBackendError(e)
    }
  }
}
