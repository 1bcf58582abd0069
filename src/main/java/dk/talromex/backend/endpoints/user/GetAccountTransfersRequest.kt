/*
 * Sends a request to url, shaped by block, and maps the HTTP response either to the
 * AccountTransfersResponse data or to a BackendClientError raised on scope, so callers never
 * handle a raw response. Error statuses are sorted first: ones outside acceptedErrorCodes raise
 * BackendError at once, and accepted ones are decoded as a failure envelope and raise ApiError.
 * Success statuses are decoded as a success envelope whose data section must be present.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AccountTransfersResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse

private suspend inline fun BackendClient.getAccountTransfersRequest(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    noinline block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): AccountTransfersResponse {
  val response = (requestHttpResponse(url, block)).invoke(scope)
  val status = response.status
  if (!status.isSuccess()) {
    // With acceptedErrorCodes of [400], a 404 raises BackendError here, while a 400 goes on to
    // failure-body decoding.
    if (!acceptedErrorCodes.contains(status.value)) {
      scope.raise(
        BackendClientError.BackendError(
          httpStatusCode = status,
          message = "Not accepted (http status code: ${status.value})")
      )
    }
    // An accepted error status carries an API failure body
    try {
      response.body<BackendResponse.Failure<Unit, AccountTransfersResponse>>()
      scope.raise(BackendClientError.ApiError(Unit))
    } catch (e: Throwable) {
      scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
  }
  return try {
    response.body<BackendResponse.Success<Unit, AccountTransfersResponse>>().data
      ?: scope.raise(
        BackendClientError.BackendError(
          httpStatusCode = status,
          message = "Missing required data section in backend success response")
      )
  } catch (e: Throwable) {
    scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
  }
}
