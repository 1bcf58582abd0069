/*
 * Sends one request through BackendClient and maps the result to RentalAvailability or a raised
 * BackendClientError. Statuses from 200 to 299 decode a BackendResponse.Success whose data must be
 * present. Other statuses must appear in acceptedErrorCodes, and are then decoded as
 * BackendResponse.Failure and raised as ApiError(Unit). Unlisted statuses and decoding problems
 * are raised as BackendError together with the HTTP status.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAvailability
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

public suspend fun Raise<BackendClientError<Unit>>.getRentalAvailabilityRequest(
  client: BackendClient,
  url: Url,
  block: HttpRequestBuilder.() -> Unit,
  acceptedErrorCodes: List<Int>,
): RentalAvailability {
  // If the request itself fails, bind raises that error here, so the lines that follow always have
  // a response to read.
  val response = client.requestHttpResponse(url, block).bind()
  val httpStatusCode = response.status
  return if (httpStatusCode.isSuccess()) {
    try {
      // The full type is optional; without it only the class is used
      val successType = try {
        typeOf<BackendResponse.Success<Unit, RentalAvailability>>()
      } catch (ignored: Throwable) {
        null
      }
      val successResponse = response.call
        .body(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, RentalAvailability>
      val data = successResponse.data
      // A missing data section makes even a successful status end in BackendError.
      if (data == null) {
        raise(
          BackendClientError.BackendError(
            httpStatusCode = httpStatusCode,
            message = "Missing required data section in backend success response"),
        )
      }
      data
    } catch (throwable: Throwable) {
      // Fatal throwables are rethrown by nonFatalOrThrow; all others are wrapped as the cause of a
      // BackendError.
      raise(
        BackendClientError.BackendError(
          cause = throwable.nonFatalOrThrow(),
          httpStatusCode = httpStatusCode),
      )
    }
  } else {
    // Example: with acceptedErrorCodes [409], a 409 continues to Failure decoding and
    // ApiError(Unit), while a 503 is raised here as "Not accepted (http status code: 503)".
    if (!acceptedErrorCodes.contains(httpStatusCode.value)) {
      raise(
        BackendClientError.BackendError(
          httpStatusCode = httpStatusCode,
          message = "Not accepted (http status code: ${httpStatusCode.value})"),
      )
    }
    try {
      // The full type is optional; without it only the class is used
      val failureType = try {
        typeOf<BackendResponse.Failure<Unit, RentalAvailability>>()
      } catch (ignored: Throwable) {
        null
      }
      val failureResponse = response.call
        .body(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, RentalAvailability>
      raise(BackendClientError.ApiError(Unit))
    } catch (throwable: Throwable) {
      raise(
        BackendClientError.BackendError(
          cause = throwable.nonFatalOrThrow(),
          httpStatusCode = httpStatusCode),
      )
    }
  }
}
