/*
 * Sends a cancel-rental request and maps the outcome the way the accept call does, but with Unit
 * as the API error type. A 2xx response must decode as BackendResponse.Success, which is then
 * dropped. For a status in acceptedErrorCodes, the body must decode as a Failure, and the result
 * is always ApiError(Unit). Any other status raises BackendError carrying that status.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

public suspend fun Raise<BackendClientError<Unit>>.cancelRentalPatchRequest(
  client: BackendClient,
  url: Url,
  block: Function1<Any?, Unit>,
  acceptedErrorCodes: List<Int>
) {
  val httpCall = client.requestHttpResponse(url, block).bind()
  val httpResponse = httpCall.status
  // A non-2xx status that is not in acceptedErrorCodes raises BackendError with a message naming
  // the code; for example, 503 does this when the list holds only 404.
  if (!httpResponse.isSuccess()) {
    if (httpResponse.value in acceptedErrorCodes) {
      try {
        // Without a resolvable full type the body is read by its class alone
        val failureType: KType? = try {
          typeOf<BackendResponse.Failure<Unit, Unit>>()
        } catch (e: Throwable) {
          null
        }
        // The failure body is decoded only so that a malformed body yields BackendError instead of
        // ApiError, and its contents are never read.
        httpCall.call
          .bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, Unit>
        raise(BackendClientError.ApiError(Unit))
      } catch (e: Throwable) {
        raise(
          BackendClientError.BackendError(
          httpStatusCode = httpResponse,
          cause = e.nonFatalOrThrow()),
        )
      }
    } else raise(
      BackendClientError.BackendError(
      httpStatusCode = httpResponse,
      message = "Not accepted (http status code: ${httpResponse.value})"),
    )
  }
  else {
    try {
      // Without a resolvable full type the body is read by its class alone
      val successType: KType? = try {
        typeOf<BackendResponse.Success<Unit, Unit>>()
      } catch (e: Throwable) {
        null
      }
      httpCall.call
        .bodyNullable(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
      raise(
        BackendClientError.BackendError(
        httpStatusCode = httpResponse,
        cause = e.nonFatalOrThrow()),
      )
    }
  }
}
