/*
 * Sends one request and maps its result into the Raise scope: a 2xx body read as
 * BackendResponse.Success returns normally, a status outside acceptedErrorCodes or an unreadable
 * body raises BackendError, and an accepted error status with a readable Failure body raises
 * ApiError(Unit).
 */
package dk.talromex.backend.endpoints.rentalad

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend inline fun BackendClient.updateKeyExchangeScheduleRequest(
  scope: Raise<BackendClientError<Unit>>,
  url: Url,
  noinline block: HttpRequestBuilder.() -> Unit,
  acceptedErrorCodes: List<Int>,
) {
  val response = (requestHttpResponse(url, block)).invoke(scope)
  val status = response.status
  when {
    status.isSuccess() -> {
      runCatching {
        // The body is read by its class alone if the full type cannot be built.
        val type: KType? = try {
          typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
          null
        }
        val successResult =
          response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, Unit>
        // This is a non-local return from this inline function, possible because runCatching is
        // inline, so the code below the when runs only for non-2xx statuses.
        return
      }.onFailure {
        scope.raise(BackendClientError.BackendError(it.nonFatalOrThrow(), status))
      }
    }
  }
  // For example, 404 with acceptedErrorCodes [400] raises "Not accepted (http status code: 404)",
  // while 400 goes on to read the Failure body.
  if (!acceptedErrorCodes.contains(status.value)) {
    scope.raise(
      BackendClientError.BackendError(
        httpStatusCode = status,
        message = "Not accepted (http status code: ${status.value})"),
    )
  }
  runCatching {
    val type: KType? = try {
      typeOf<BackendResponse.Failure<Unit, Unit>>()
    } catch (e: Throwable) {
      null
    }
    val failureResult =
      response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, Unit>
    scope.raise(BackendClientError.ApiError(Unit))
  }.onFailure {
    // Raising ApiError inside runCatching throws Arrow's CancellationException-based signal;
    // nonFatalOrThrow rethrows it, so the ApiError is not rewrapped as BackendError.
    scope.raise(BackendClientError.BackendError(it.nonFatalOrThrow(), status))
  }
}
