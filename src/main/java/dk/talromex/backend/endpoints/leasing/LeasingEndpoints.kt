/*
 * Builds a deferred request for the leasing resource: the returned Raise-scoped suspend function
 * sends a GET only when run. Non-success statuses and body decoding failures become
 * BackendClientError values, and a success envelope must carry data. Raised errors pass through
 * tapLeft, where backend errors are logged and API errors are left to the caller.
 */
package dk.talromex.backend.endpoints.leasing

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.leasing.Leasing
import dk.talromex.core.effect.tapLeft
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

object LeasingEndpoints {

  /**
   * Nothing is sent until the returned function is invoked inside a Raise scope.
   */
  fun BackendClient.getLeasing(): suspend Raise<BackendClientError<Unit>>.() -> Leasing {
    val url = url("leasing")
    val acceptedErrorCodes = emptyList<Int>()
    val block: HttpRequestBuilder.() -> Unit = { method = HttpMethod.Get }
    val typedResponse: suspend Raise<BackendClientError<Unit>>.() -> Leasing = {
      val httpResponse = requestHttpResponse(
        url,
        block)
      val response = httpResponse.bind()
      val status = response.status
      if (!status.isSuccess()) {
        // With the list empty, any non-2xx status, e.g. 404, is raised here as "Not accepted (http
        // status code: 404)".
        if (!acceptedErrorCodes.contains(status.value)) {
          raise(
            BackendClientError.BackendError(
              httpStatusCode = status,
              message = "Not accepted (http status code: ${status.value})")
          )
        }
        try {
          val failure = response.body<BackendResponse.Failure<Unit, Leasing>>()
          raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
          // nonFatalOrThrow rethrows fatal throwables, including the cancellation Arrow's raise
          // relies on, so an ApiError raised above is not rewrapped.
          raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
      }
      try {
        val success = response.body<BackendResponse.Success<Unit, Leasing>>()
        // A success envelope whose data is null is reported as a backend error.
        success.data ?: raise(
          BackendClientError.BackendError(
            httpStatusCode = status,
            message = "Missing required data section in backend success response")
        )
      } catch (e: Throwable) {
        raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
      }
    }

    return typedResponse
      .tapLeft {
        when (it) {
          // Business errors are not handled by default
          is BackendClientError.ApiError -> {}
          is BackendClientError.BackendError -> {
            // A 401 runs handleUnauthorized before the error is logged.
            if (it.httpStatusCode == HttpStatusCode.Unauthorized) {
              handleUnauthorized()
            }
            logBackendError(it)
          }
        }
      }
  }
}
