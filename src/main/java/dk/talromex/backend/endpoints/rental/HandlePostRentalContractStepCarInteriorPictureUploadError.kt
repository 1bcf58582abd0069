/*
 * Reacts to a failed interior-picture upload call: every backend error is logged, and an
 * Unauthorized status first triggers the unauthorized handling.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

public suspend fun BackendClient.handlePostRentalContractStepCarInteriorPictureUploadError(e: BackendClientError<Unit>) {
  when(e) {
    is BackendClientError.BackendError -> {
      if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
        handleUnauthorized()
      }
      logBackendError(e)
    }
    is BackendClientError.ApiError -> {
    }
  }
}
