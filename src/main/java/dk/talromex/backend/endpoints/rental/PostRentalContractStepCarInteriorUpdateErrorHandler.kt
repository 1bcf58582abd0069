package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal class PostRentalContractStepCarInteriorUpdateErrorHandler(
  private val client: BackendClient
) {
  /**
   * Only BackendError is acted on. It is always logged, with handleUnauthorized called first when
   * its status equals HttpStatusCode.Unauthorized.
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
