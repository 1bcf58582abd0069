package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

// The API error reason is Unit, so any ApiError is implicitly handled.
internal suspend fun BackendClient.updateKeyExchangeScheduleErrorHandler(
  error: BackendClientError<Unit>,
) {
  when (error) {
    is BackendClientError.ApiError<Unit> -> Unit
    is BackendClientError.BackendError -> {
      // Only an unauthorized status gets extra handling; every BackendError, including that one,
      // is still logged.
      when (error.httpStatusCode) {
        HttpStatusCode.Unauthorized -> handleUnauthorized()
      }
      logBackendError(error)
    }
  }
}
