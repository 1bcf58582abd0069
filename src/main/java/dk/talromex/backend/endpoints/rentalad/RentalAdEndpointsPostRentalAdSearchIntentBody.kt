package dk.talromex.backend.endpoints.rentalad

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Runs the POST request for a rental ad search intent and raises a [BackendClientError<*>]
 * when the response is not a successful backend response.
 */
internal suspend fun BackendClient.postRentalAdSearchIntentBody(
  resultScope: Raise<BackendClientError<Unit>>,
  url: Url,
  block: HttpRequestBuilder.() -> Unit,
  acceptedErrorCodes: List<Int>
) {
  // bind raises a failed request into resultScope, so the checks below only see a received
  // response.
  val response = with(resultScope) { requestHttpResponse(url, block).bind() }
  val status = response.status
  if (!status.isSuccess()) {
    // Non-2xx codes outside acceptedErrorCodes are raised without reading the body.
    if (status.value !in acceptedErrorCodes) {
      resultScope.raise(
        BackendClientError.BackendError(
          httpStatusCode = status,
          message = "Not accepted (http status code: ${status.value})"
        )
      )
    }
    // An accepted error code with a decodable Failure body yields ApiError; an undecodable body
    // becomes BackendError.
    try {
      response.body<BackendResponse.Failure<Unit, Unit>>()
      // The raised ApiError passes the catch below: nonFatalOrThrow rethrows it.
      resultScope.raise(BackendClientError.ApiError(Unit))
    } catch (e: Throwable) {
      resultScope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
  }
  // Only 2xx reaches here, as raise never returns; the decoded body is discarded, so this only
  // checks its shape.
  try {
    response.body<BackendResponse.Success<Unit, Unit>>()
  } catch (e: Throwable) {
    resultScope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
  }
}
