package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import errors.toBackendClientException
import io.ktor.http.Url
import http.isSuccessful
import result.ResultScope
import typeinfo.TypeInfo
import kotlin.reflect.typeOf

/**
 * Same flow as calendar occupancy, but a success response must carry data, and that data is
 * returned.
 */
internal suspend fun BackendClient.postRentalAdEditCoHostsAdd1(
  scope: ResultScope<BackendClientError<Unit>>,
  url: Url,
  block: (Any?) -> Unit,
  acceptedErrorCodes: List<Int>
): RentalAdEditCoHost {
  val callResult = scope.execute(requestHttpResponse(url, block))
  val httpResponse = callResult.response()
  if (httpResponse.isSuccessful()) {
    return runCatching {
      val bodyConverter = callResult.bodyConverter()
      // The full type is optional; the class alone is used if it cannot be built
      val successType =
          runCatching { typeOf<BackendResponse.Success<Unit, RentalAdEditCoHost>>() }.getOrNull()
      @Suppress("UNCHECKED_CAST")
      val signature = bodyConverter.convert(TypeInfo(BackendResponse.Success::class, successType))
          as BackendResponse.Success<Unit, RentalAdEditCoHost>
      // A 2xx response with null data fails as a BackendError instead of returning an empty
      // result.
      signature.data ?: scope.fail(
        BackendClientError.BackendError(
          httpStatusCode = httpResponse,
          message = "Missing required data section in backend success response"
        )
      )
    }.getOrElse { exception ->
      scope.fail(
        BackendClientError.BackendError(
          exception.toBackendClientException(),
          httpResponse
        )
      )
    }
  }
  // Statuses outside acceptedErrorCodes fail immediately, and their body is never converted.
  if (!acceptedErrorCodes.contains(httpResponse.code())) {
    scope.fail(
      BackendClientError.BackendError(
        httpStatusCode = httpResponse,
        message = "Not accepted (http status code: ${httpResponse.code()})"
      )
    )
  }
  // The failure envelope is converted only to check it parses. ApiError still carries Unit.
  runCatching {
    val bodyConverter = callResult.bodyConverter()
    val failureType =
        runCatching { typeOf<BackendResponse.Failure<Unit, RentalAdEditCoHost>>() }.getOrNull()
    @Suppress("UNUSED_VARIABLE")
    val signature = bodyConverter.convert(TypeInfo(BackendResponse.Failure::class, failureType))
        as BackendResponse.Failure<*, *>
    scope.fail(BackendClientError.ApiError(Unit))
  }.getOrElse { exception ->
    scope.fail(
      BackendClientError.BackendError(
        exception.toBackendClientException(),
        httpResponse
      )
    )
  }
}
