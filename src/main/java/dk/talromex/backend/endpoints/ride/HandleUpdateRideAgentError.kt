/*
 * Handles a failed ride-agent update by ignoring API errors and logging backend errors, first
 * calling the client's unauthorized handler when the status is 401.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

public suspend fun BackendClient.handleUpdateRideAgentError(error: BackendClientError<Unit>): Unit {
  when (error) {
    is BackendClientError.ApiError -> return
    is BackendClientError.BackendError -> run {
      if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
        handleUnauthorized()
      }
      logBackendError(error)
    }
  }
}
