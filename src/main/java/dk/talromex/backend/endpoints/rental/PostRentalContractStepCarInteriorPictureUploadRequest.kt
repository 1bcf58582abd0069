/*
 * Sends the interior-picture upload request and either returns normally or raises a
 * BackendClientError through scope. A success status decodes a success envelope; an error status
 * found in acceptedErrorCodes decodes a failure envelope and then raises ApiError; any other
 * status raises BackendError immediately. Any decoding failure raises BackendError with the status
 * attached.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.jvm.functions.Function1
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

public suspend fun BackendClient.postRentalContractStepCarInteriorPictureUploadRequest(scope: Raise<BackendClientError<Unit>>, url: Url, block: HttpRequestBuilder.() -> Unit, acceptedErrorCodes: List<Int>) {
  val callResult = (requestHttpResponse(url, block)).invoke(scope) as HttpResponse
  val response = callResult.status
  if (response.isSuccess().not()) {
        // For example, with acceptedErrorCodes [409], a 500 is raised here unread, while a 409
        // continues to the failure-envelope decode below.
        if (response.value !in acceptedErrorCodes) {
      scope.raise(BackendClientError.BackendError(httpStatusCode = response, message = "Not accepted (http status code: ${response.value})"))
    }
    try {
      val call = callResult.call
      // The full type is optional; the body is decoded from the class alone when it is missing
      val failureType = try {
        typeOf<BackendResponse.Failure<Unit, Unit>>()
      } catch (e: Throwable) {
        null
      }
      call.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, Unit>
      scope.raise(BackendClientError.ApiError(data = Unit))
    } catch (e: Throwable) {
      // nonFatalOrThrow lets fatal throwables, including the cancellation used by raise,
      // propagate, so the ApiError raised above is not replaced by a BackendError.
      scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
    }
  } else {
    try {
      val call = callResult.call
      val successType = try {
        typeOf<BackendResponse.Success<Unit, Unit>>()
      } catch (e: Throwable) {
        null
      }
      call.bodyNullable(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
      scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
    }
  }
}
