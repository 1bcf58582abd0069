/*
 * Sends the validation image request and checks its status and body, raising failures on the
 * caller's scope and returning only when a success status has a readable body. A status outside
 * acceptedErrorCodes becomes a BackendError. An accepted status has its body decoded as a failure,
 * and that failure's data becomes the ApiError.
 */
package dk.talromex.backend.endpoints.user

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.DirectError
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Performs the request and decodes the body, failing the scope with a [BackendClientError<*>]
 * when the status code is not accepted, the body cannot be read or the failure carries no data.
 */
internal class UploadValidationImageRequest(private val client: BackendClient, private val url: Url, private val block: Any.() -> Unit, private val acceptedErrorCodes: List<Int>) {
  suspend operator fun invoke(scope: Raise<BackendClientError<DirectError>>) {
    val callResult = (client.requestHttpResponse(url, block)).invoke(scope)
    val response = callResult.status
    if (response.isSuccess()) {
      try {
        @Suppress("UNCHECKED_CAST")
        callResult.call.bodyNullable(TypeInfo(BackendResponse.Success::class, typeOf<BackendResponse.Success<DirectError, Unit>>())) as BackendResponse.Success<DirectError, Unit>
      }
      catch (t: Throwable) {
        scope.raise(BackendClientError.BackendError(t.nonFatalOrThrow(), response))
      }
      return
    }
    // raise never returns, so the failure decoding below runs only for accepted codes.
    if (response.value !in acceptedErrorCodes) {
      scope.raise(BackendClientError.BackendError(message = "Not accepted (http status code: ${response.value})", httpStatusCode = response))
    }
    try {
      @Suppress("UNCHECKED_CAST")
      (callResult.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, typeOf<BackendResponse.Failure<DirectError, Unit>>())) as BackendResponse.Failure<DirectError, Unit>).data?.let {
        scope.raise(BackendClientError.ApiError(it))
      }
      ?: scope.raise(BackendClientError.BackendError(message = "Missing required data section in backend failure response", httpStatusCode = response))
    }
    catch (t: Throwable) {
      // nonFatalOrThrow rethrows fatal throwables, which in Arrow include the raise signal, so an
      // ApiError raised inside the try still reaches the scope unchanged.
      scope.raise(BackendClientError.BackendError(t.nonFatalOrThrow(), response))
    }
  }
}
