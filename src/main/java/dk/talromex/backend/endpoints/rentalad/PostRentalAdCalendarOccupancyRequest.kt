/*
 * Sends one request and checks the reply without returning any data. A 2xx body must decode as a
 * success envelope and an accepted error status as a failure envelope, and everything else becomes
 * a BackendError. Both decodes run inside runCatching, so parse or cast failures carry the HTTP
 * status.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Runs the call and returns normally only on a 2xx whose body converts to a success envelope.
 * Every other outcome ends in scope.raise, which never returns.
 */
internal suspend fun BackendClient.postRentalAdCalendarOccupancyRequest(
  scope: Raise<BackendClientError<Unit>>,
  url: Url,
  block: (Any?) -> Unit,
  acceptedErrorCodes: List<Int>
) {
  // The returned function runs inside scope, so it can raise through the same channel before any
  // status is read.
  val callResult = (requestHttpResponse(url, block)).invoke(scope)
  val httpResponse = callResult.status
  if (httpResponse.isSuccess()) {
    return runCatching {
      val bodyConverter = callResult.call
      // The full type is optional; the class alone is used if it cannot be built
      val successType = runCatching { typeOf<BackendResponse.Success<Unit, Unit>>() }.getOrNull()
      @Suppress("UNUSED_VARIABLE")
      val signature = bodyConverter.bodyNullable(TypeInfo(BackendResponse.Success::class, successType))
          as BackendResponse.Success<*, *>
      // The decoded value is dropped, because reaching here only proves the body had the success
      // shape.
      Unit
    }.getOrElse { exception ->
      scope.raise(
        BackendClientError.BackendError(
          exception.nonFatalOrThrow(),
          httpResponse
        )
      )
    }
  }
  // For example, status 500 with acceptedErrorCodes [400, 409] raises here without the body being
  // read.
  if (!acceptedErrorCodes.contains(httpResponse.value)) {
    scope.raise(
      BackendClientError.BackendError(
        httpStatusCode = httpResponse,
        message = "Not accepted (http status code: ${httpResponse.value})"
      )
    )
  }
  runCatching {
    val bodyConverter = callResult.call
    val failureType = runCatching { typeOf<BackendResponse.Failure<Unit, Unit>>() }.getOrNull()
    @Suppress("UNUSED_VARIABLE")
    val signature = bodyConverter.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType))
        as BackendResponse.Failure<*, *>
    // An accepted error always ends in ApiError. raise throws Arrow's cancellation-based control
    // exception, which nonFatalOrThrow rethrows instead of wrapping it as a BackendError.
    scope.raise(BackendClientError.ApiError(Unit))
  }.getOrElse { exception ->
    scope.raise(
      BackendClientError.BackendError(
        exception.nonFatalOrThrow(),
        httpResponse
      )
    )
  }
}
