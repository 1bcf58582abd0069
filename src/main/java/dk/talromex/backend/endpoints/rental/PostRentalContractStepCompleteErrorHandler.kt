package dk.talromex.backend.endpoints.rental

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

internal class PostRentalContractStepCompleteErrorHandler(
  private val client: BackendClient
) {
  /**
   * ApiError is ignored. A BackendError is always logged, after handleUnauthorized when its status
   * equals J_2.w.U().
   */
  suspend operator fun invoke(e: BackendClientError<Unit>) {
    when (e) {
      is BackendClientError.ApiError -> Unit
      is BackendClientError.BackendError -> {
        if (e.httpStatusCode == J_2.w.U())
          client.handleUnauthorized()
        client.logBackendError(e)
      }
    }
  }
}
