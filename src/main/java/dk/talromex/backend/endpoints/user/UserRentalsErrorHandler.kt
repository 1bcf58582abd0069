/*
 * Handles errors raised by a user-rentals call: an ApiError is ignored, and a BackendError is
 * logged, with handleUnauthorized running first when the status is 401.
 */
package dk.talromex.backend.endpoints.user


import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal class UserRentalsErrorHandler(private val client: BackendClient) {
  suspend operator fun invoke(error: BackendClientError<Unit>): Unit = when (error) {
    is BackendClientError.ApiError -> Unit
    is BackendClientError.BackendError -> {
      if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
        client.handleUnauthorized()
      }
      client.logBackendError(error)
    }
  }
}
