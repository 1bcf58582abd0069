/*
 * Sends the upload request, then checks the status and the response body, raising every failure on
 * the caller's scope and returning normally only when a success status has a readable body. A
 * status outside acceptedErrorCodes becomes a BackendError. An accepted status has its body
 * decoded as a failure and is reported as an ApiError carrying Unit.
 */
package dk.talromex.backend.endpoints.user

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Performs the request and decodes the body, failing the scope with a [BackendClientError<*>]
 * when the status code is not accepted or the body cannot be read.
 */
internal class UploadEditProfileUserPictureRequest(private val client: BackendClient, private val url: Url, private val block: Any.() -> Unit, private val acceptedErrorCodes: List<Int>) {
  suspend operator fun invoke(scope: Raise<BackendClientError<Unit>>) {
    // The request step gets the same scope, so its own failures are raised there too.
    val callResult = (client.requestHttpResponse(url, block)).invoke(scope)
    val response = callResult.status
    if (response.isSuccess()) {
      try {
        // The decoded body is thrown away; decoding only checks that the body can be read.
        @Suppress("UNCHECKED_CAST")
        callResult.call.bodyNullable(TypeInfo(BackendResponse.Success::class, typeOf<BackendResponse.Success<Unit, Unit>>())) as BackendResponse.Success<Unit, Unit>
      }
      catch (t: Throwable) {
        scope.raise(BackendClientError.BackendError(t.nonFatalOrThrow(), response))
      }
      return
    }
    // For example, status 500 with acceptedErrorCodes [400] raises a BackendError and stops here,
    // while status 400 goes on.
    if (response.value !in acceptedErrorCodes) {
      scope.raise(BackendClientError.BackendError(message = "Not accepted (http status code: ${response.value})", httpStatusCode = response))
    }
    try {
      @Suppress("UNCHECKED_CAST")
      callResult.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, typeOf<BackendResponse.Failure<Unit, Unit>>())) as BackendResponse.Failure<Unit, Unit>
      scope.raise(BackendClientError.ApiError(Unit))
    }
    catch (t: Throwable) {
      scope.raise(BackendClientError.BackendError(t.nonFatalOrThrow(), response))
    }
  }
}
