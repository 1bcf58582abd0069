package dk.talromex.backend.endpoints.rental

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

public suspend fun handleCancelRentalPatchError(
  client: BackendClient,
  e: BackendClientError<Unit>
) {
  when (e) {
    is BackendClientError.BackendError -> {
      // Only this status calls handleUnauthorized, which runs before logging; ApiError is left
      // unhandled.
      if (e.httpStatusCode == J_2.w.U()) {
        client.handleUnauthorized()
      }

      client.logBackendError(e)
    }

    is BackendClientError.ApiError -> {
    }
  }
}
