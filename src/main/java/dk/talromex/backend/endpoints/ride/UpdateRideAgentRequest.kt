/*
 * Sends a ride-agent update request and turns the HTTP response into either a normal return or a
 * raised BackendClientError. A 2xx response must decode as BackendResponse.Success. A non-2xx code
 * that is in the list must decode as BackendResponse.Failure, which raises ApiError. Any other
 * code, or a body that fails to decode, raises BackendError carrying the status.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

public suspend fun Raise<BackendClientError<Unit>>.updateRideAgentRequest(
  client: BackendClient,
  url: Url,
  block: Function1<Any?, Unit>,
  acceptedErrorCodes: List<Int>,
) {
  val result = (client.requestHttpResponse(url, block)).invoke(this)
  val response = result.status
  if (response.isSuccess()) {
    try {
      // The Kotlin type stays null when it cannot be resolved
      val typeInfo = TypeInfo(BackendResponse.Success::class, try {
        typeOf<BackendResponse.Success<Unit, Unit>>()
      } catch (e: Throwable) {
        null
      })
      // The decoded body is discarded; the cast only confirms that a success envelope parsed.
      result.call.bodyNullable(typeInfo) as BackendResponse.Success<Unit, Unit>
      return
    } catch (cause: Throwable) {
      // Fatal throwables are rethrown instead of being wrapped into BackendError.
      val mappedCause = cause.nonFatalOrThrow()
      raise(BackendClientError.BackendError(cause = mappedCause, httpStatusCode =
          response))
    }
  } else if (!acceptedErrorCodes.contains(response.value)) {
    raise(BackendClientError.BackendError(httpStatusCode = response, message =
        "Not accepted (http status code: ${response.value})"))
  }
  try {
    // The Kotlin type stays null when it cannot be resolved
    val typeInfo = TypeInfo(BackendResponse.Failure::class, try {
      typeOf<BackendResponse.Failure<Unit, Unit>>()
    } catch (e: Throwable) {
      null
    })
    result.call.bodyNullable(typeInfo) as BackendResponse.Failure<Unit, Unit>
    raise(BackendClientError.ApiError(Unit))
  } catch (cause: Throwable) {
    val mappedCause = cause.nonFatalOrThrow()
    raise(BackendClientError.BackendError(cause = mappedCause, httpStatusCode =
        response))
  }
}
