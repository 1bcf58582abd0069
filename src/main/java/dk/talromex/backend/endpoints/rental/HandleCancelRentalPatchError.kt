/*
 * Reacts to a failed cancel-rental call: a BackendError triggers unauthorized handling when its
 * status is 401 and is then logged, while an ApiError is ignored.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

public suspend fun handleCancelRentalPatchError(
  client: BackendClient,
  e: BackendClientError<Unit>
) {
  when (e) {
    is BackendClientError.BackendError -> {
      if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
        client.handleUnauthorized()
      }

      client.logBackendError(e)
    }

    is BackendClientError.ApiError -> {
    }
  }
}
