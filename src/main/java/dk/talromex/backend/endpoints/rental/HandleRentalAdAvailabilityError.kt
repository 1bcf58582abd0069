/*
 * Reacts to a BackendClientError: ApiError is ignored, while each BackendError is logged, and
 * handleUnauthorized runs first when its status is 401.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

public suspend fun BackendClient.handleRentalAdAvailabilityError(error: BackendClientError<Unit>) {
  when (error) {
    is BackendClientError.ApiError<Unit> -> {
      // do nothing by default
    }

    is BackendClientError.BackendError -> {
      if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
        handleUnauthorized()
      }
      logBackendError(error)
    }
  }
}
