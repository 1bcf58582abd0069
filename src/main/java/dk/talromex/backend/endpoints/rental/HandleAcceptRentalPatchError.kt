/*
 * Handles a BackendClientError carrying AcceptRentalError. The when lists an ApiError branch and a
 * BackendError branch, and only the BackendError branch calls into the client, through
 * handleUnauthorized and logBackendError.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptRentalError
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

public suspend fun handleAcceptRentalPatchError(
  client: BackendClient,
  e: BackendClientError<AcceptRentalError>
) {
  when (e) {
    is BackendClientError.BackendError -> {
      // Only this one status triggers handleUnauthorized, before logging; ApiError needs nothing
      // here.
      if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
        client.handleUnauthorized()
      }

      // This runs for every BackendError, whether or not the status was 401.
      client.logBackendError(e)
    }

    is BackendClientError.ApiError -> {
    }
  }
}
