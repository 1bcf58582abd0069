/*
 * Reacts to a failed account transfers call by ignoring API errors and logging backend errors,
 * calling handleUnauthorized first when the status is 401 Unauthorized.
 */
package dk.talromex.backend.endpoints.user

import io.ktor.http.HttpStatusCode

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

private suspend inline fun BackendClient.handleAccountTransfersError(
  e: BackendClientError<Unit>
) {
  when (e) {
    is BackendClientError.ApiError -> {}
    is BackendClientError.BackendError -> {
      if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
        handleUnauthorized()
      }
      logBackendError(e)
    }
  }
}
