/*
 * Sends one request and returns the RentalAdEditCoHost held in the data field of a 2xx success
 * envelope. Accepted error statuses whose body decodes as a failure envelope raise ApiError. Other
 * statuses, undecodable bodies and missing data raise BackendError carrying the status.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun BackendClient.postRentalAdEditCoHostsAddRequest(
  scope: Raise<BackendClientError<Unit>>,
  url: Url,
  block: (Any?) -> Unit,
  acceptedErrorCodes: List<Int>
): RentalAdEditCoHost {
  val callResult = (requestHttpResponse(url, block)).invoke(scope)
  val httpResponse = callResult.status
  if (httpResponse.isSuccess()) {
    return runCatching {
      val bodyConverter = callResult.call
      // The full type is optional; the class alone is used if it cannot be built
      val successType =
          runCatching { typeOf<BackendResponse.Success<Unit, RentalAdEditCoHost>>() }.getOrNull()
      // Type arguments are unchecked by this cast, so only the Success class itself is verified at
      // runtime.
      @Suppress("UNCHECKED_CAST")
      val signature = bodyConverter.bodyNullable(TypeInfo(BackendResponse.Success::class, successType))
          as BackendResponse.Success<Unit, RentalAdEditCoHost>
      // Null data counts as a backend fault even on a 2xx. This raise inside runCatching is
      // rethrown by nonFatalOrThrow rather than rewrapped.
      signature.data ?: scope.raise(
        BackendClientError.BackendError(
          httpStatusCode = httpResponse,
          message = "Missing required data section in backend success response"
        )
      )
    }.getOrElse { exception ->
      scope.raise(
        BackendClientError.BackendError(
          exception.nonFatalOrThrow(),
          httpResponse
        )
      )
    }
  }
  // A status outside acceptedErrorCodes, such as 503 when only 400 is listed, raises before the
  // body is touched.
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
    val failureType =
        runCatching { typeOf<BackendResponse.Failure<Unit, RentalAdEditCoHost>>() }.getOrNull()
    @Suppress("UNUSED_VARIABLE")
    val signature = bodyConverter.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType))
        as BackendResponse.Failure<*, *>
    // This line is reached only when the body decodes as a Failure envelope. Its contents are
    // discarded and the caller gets only ApiError(Unit).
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
