/*
 * Reacts to a failed rental ads probe filter request. API errors are ignored. Backend errors are
 * logged, and handleUnauthorized is called first when the status is 401.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleRentalAdsProbeFilterError(error: BackendClientError<Unit>) {
  when (error) {
    is BackendClientError.ApiError -> {}
    is BackendClientError.BackendError -> {
      if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
        handleUnauthorized()
      }
      logBackendError(error)
    }
  }
}
