package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal class PostRentalContractStepCompleteErrorHandler(
  private val client: BackendClient
) {
  /**
   * ApiError is ignored. A BackendError is always logged, after handleUnauthorized when its status
   * equals HttpStatusCode.Unauthorized.
   */
  suspend operator fun invoke(e: BackendClientError<Unit>) {
    when (e) {
      is BackendClientError.ApiError -> Unit
      is BackendClientError.BackendError -> {
        if (e.httpStatusCode == HttpStatusCode.Unauthorized)
          client.handleUnauthorized()
        client.logBackendError(e)
      }
    }
  }
}
