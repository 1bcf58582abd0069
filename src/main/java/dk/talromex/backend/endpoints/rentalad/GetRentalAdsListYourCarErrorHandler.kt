/*
 * Handles a BackendClientError<Unit>: API errors are dropped without action, and each backend
 * error is logged.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

public suspend fun getRentalAdsListYourCarErrorHandler(client: BackendClient,
    e: BackendClientError<Unit>) {
  when (e) {
    is BackendClientError.ApiError<*> -> Unit
    is BackendClientError.BackendError -> {
      // Only a 401 also calls the client's unauthorized handling, ahead of logging.
      if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
        client.handleUnauthorized()
      }
      client.logBackendError(e)
    }
  }
}
