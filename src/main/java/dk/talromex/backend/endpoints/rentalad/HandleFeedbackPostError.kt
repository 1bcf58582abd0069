/*
 * Reacts to a failed feedback post by ignoring API errors and logging backend errors, calling
 * handleUnauthorized first when the status is 401.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

private suspend fun BackendClient.handleFeedbackPostError(e: BackendClientError<Unit>) {
  when (e) {
    is BackendClientError.ApiError -> Unit

    is BackendClientError.BackendError -> {
      if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
        handleUnauthorized()
      }

      logBackendError(e)
    }
  }
}
