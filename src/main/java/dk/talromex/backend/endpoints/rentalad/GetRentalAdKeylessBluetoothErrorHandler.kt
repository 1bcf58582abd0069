/*
 * Reacts to a failed keyless-Bluetooth request by error kind: a BackendError with HTTP 401 first
 * triggers handleUnauthorized and is then logged like any other BackendError, while an ApiError
 * leads to no action.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

@PublishedApi
internal suspend fun BackendClient.getRentalAdKeylessBluetoothErrorHandler(
  error: BackendClientError<Unit>,
) {
  when {
    else -> {
      when (error) {
        is BackendClientError.BackendError -> {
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
