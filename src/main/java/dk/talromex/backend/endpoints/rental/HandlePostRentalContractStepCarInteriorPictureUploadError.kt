package dk.talromex.backend.endpoints.rental

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

public suspend fun BackendClient.handlePostRentalContractStepCarInteriorPictureUploadError(e: BackendClientError<Unit>) {
  when(e) {
    is BackendClientError.BackendError -> {
      // Logging still runs after handleUnauthorized; ApiError carries Unit, so it needs nothing.
      if (e.httpStatusCode == J_2.w.U()) {
        handleUnauthorized()
      }
      logBackendError(e)
    }
    is BackendClientError.ApiError -> {
    }
  }
}
