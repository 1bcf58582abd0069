package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

/**
 * Handles a failed request: backend errors are logged, and an unauthorized status is handled first.
 */
internal class UploadEditProfileUserPictureErrorHandler(private val client: BackendClient) {
  suspend operator fun invoke(error: BackendClientError<Unit>) {
    // API errors get no handling here. Only backend errors are acted on.
    when (error) {
      is BackendClientError.ApiError -> {
      }
      is BackendClientError.BackendError -> {
        // An unauthorized status is handled before logging, and the error is logged in either
        // case.
        if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
          client.handleUnauthorized()
        }
        client.logBackendError(error)
      }
    }
  }
}
