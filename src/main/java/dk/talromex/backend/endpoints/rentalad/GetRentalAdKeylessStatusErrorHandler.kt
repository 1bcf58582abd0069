/*
 * Reacts to failures of the keyless status request, whose ApiError carries a
 * RentalAdKeylessStatusError payload that this handler leaves untouched; only backend errors lead
 * to any action.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError
import io.ktor.http.HttpStatusCode

/**
 * A 401 BackendError calls handleUnauthorized before being logged. ApiErrors are neither handled
 * nor logged.
 */
@PublishedApi
internal suspend fun BackendClient.getRentalAdKeylessStatusErrorHandler(
  error: BackendClientError<RentalAdKeylessStatusError>,
) {
  when {
    else -> {
      when (error) {
        is BackendClientError.BackendError -> {
          // Other statuses match no branch and go straight to logging.
          when (error.httpStatusCode) {
            HttpStatusCode.Unauthorized -> {
              handleUnauthorized()
            }
          }
          logBackendError(error)
        }
        is BackendClientError.ApiError -> {
        }
      }
    }
  }
}
