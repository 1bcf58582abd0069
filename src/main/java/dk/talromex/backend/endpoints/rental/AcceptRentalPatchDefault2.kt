package dk.talromex.backend.endpoints.rental

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptRentalError
import dk.talromex.backend.model.api.BackendClientError

public suspend fun handleAcceptRentalPatchError(
  client: BackendClient,
  e: BackendClientError<AcceptRentalError>
) {
  when (e) {
    is BackendClientError.BackendError -> {
      // Only this one status triggers handleUnauthorized, before logging; ApiError needs nothing
      // here.
      if (e.httpStatusCode == J_2.w.U()) {
        client.handleUnauthorized()
      }

      client.logBackendError(e)
    }

    is BackendClientError.ApiError -> {
    }
  }
}
