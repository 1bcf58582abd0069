/*
 * Sends a request to url, shaped by block, and turns the HTTP response into a Support value or a
 * BackendClientError raised on scope. A non-success status outside acceptedErrorCodes raises
 * BackendError. An accepted one must decode as a failure envelope and then raises ApiError, and
 * any decode failure becomes BackendError carrying the status. A success status must decode as a
 * success envelope with non-null data.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.Support

private suspend inline fun BackendClient.getSupportRequest(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    noinline block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): Support {
  val response = (requestHttpResponse(url, block)).invoke(scope)
  val status = response.status
  if (!status.isSuccess()) {
    if (!acceptedErrorCodes.contains(status.value)) {
      scope.raise(
          BackendClientError.BackendError(
              httpStatusCode = status,
              message = "Not accepted (http status code: ${status.value})")
      )
    }
    // An accepted error status carries an API failure body
    try {
      response.body<BackendResponse.Failure<Unit, Support>>()
      scope.raise(BackendClientError.ApiError(Unit))
    } catch (e: Throwable) {
      scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
  }
  return try {
    // A success envelope with null data is treated as a backend fault, not as an empty Support.
    response.body<BackendResponse.Success<Unit, Support>>().data
        ?: scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Missing required data section in backend success response")
        )
  } catch (e: Throwable) {
    scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
  }
}
