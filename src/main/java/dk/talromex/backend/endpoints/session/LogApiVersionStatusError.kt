/*
 * Reacts to a failed api version status call: an ApiError is dropped silently, and only a
 * BackendError is logged.
 */
package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.logApiVersionStatusError(e: BackendClientError<Unit>) {
  when (e) {
    is BackendClientError.ApiError -> Unit
    is BackendClientError.BackendError -> {
      // A 401 status also runs handleUnauthorized, which happens before the log call.
      if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
        handleUnauthorized()
      }
      logBackendError(e)
    }
  }
}
