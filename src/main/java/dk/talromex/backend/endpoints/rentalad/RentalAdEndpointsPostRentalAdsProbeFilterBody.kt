/*
 * Sends the probe filter request and turns the outcome into either the decoded filters or a raised
 * BackendClientError. A non-2xx status outside acceptedErrorCodes raises a BackendError at once.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdsProbeFilters
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Runs the POST request probing rental ad filters and returns the data section of the
 * successful backend response, raising a [BackendClientError<*>] otherwise.
 */
internal suspend fun BackendClient.postRentalAdsProbeFilterBody(
  resultScope: Raise<BackendClientError<Unit>>,
  url: Url,
  block: HttpRequestBuilder.() -> Unit,
  acceptedErrorCodes: List<Int>
): RentalAdsProbeFilters {
  val response = with(resultScope) { requestHttpResponse(url, block).bind() }
  val status = response.status
  if (!status.isSuccess()) {
    // With acceptedErrorCodes [400], a 404 raises here without reading the body, while a 400 goes
    // on to be decoded as a failure.
    if (status.value !in acceptedErrorCodes) {
      resultScope.raise(
        BackendClientError.BackendError(
          httpStatusCode = status,
          message = "Not accepted (http status code: ${status.value})"
        )
      )
    }
    // An accepted error status raises ApiError only when the body decodes as a failure envelope,
    // and a BackendError otherwise.
    try {
      response.body<BackendResponse.Failure<Unit, RentalAdsProbeFilters>>()
      // The raised ApiError passes the catch below: nonFatalOrThrow rethrows it.
      resultScope.raise(BackendClientError.ApiError(Unit))
    } catch (e: Throwable) {
      resultScope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
  }
  // Only a 2xx status reaches this point, because every raise above leaves the function.
  return try {
    val success = response.body<BackendResponse.Success<Unit, RentalAdsProbeFilters>>()
    // A success body without data still raises. Like the ApiError above, this raise passes through
    // the catch.
    success.data ?: resultScope.raise(
      BackendClientError.BackendError(
        httpStatusCode = status,
        message = "Missing required data section in backend success response"
      )
    )
  } catch (e: Throwable) {
    // A body that fails to decode becomes a BackendError that keeps the cause and the status.
    resultScope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
  }
}
