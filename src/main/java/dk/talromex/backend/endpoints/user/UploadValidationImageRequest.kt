package dk.talromex.backend.endpoints.user

import http.HttpStatusUtils
import io.ktor.http.Url
import throwables.ThrowableMapper
import raise.ResultScope
import reflect.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.DirectError
import kotlin.reflect.typeOf

/**
 * Performs the request and decodes the body, failing the scope with a [BackendClientError]
 * when the status code is not accepted, the body cannot be read or the failure carries no data.
 */
internal class UploadValidationImageRequest(private val client: BackendClient, private val url: Url, private val block: Any.() -> Unit, private val acceptedErrorCodes: List<Int>) {
  suspend operator fun invoke(scope: ResultScope<BackendClientError<DirectError>>) {
    val callResult = scope.execute(client.requestHttpResponse(url, block))
    val response = callResult.response()
    if (HttpStatusUtils.isSuccess(response)) {
      try {
        @Suppress("UNCHECKED_CAST")
        callResult.bodyConverter().convert(TypeInfo(BackendResponse.Success::class, typeOf<BackendResponse.Success<DirectError, Unit>>())) as BackendResponse.Success<DirectError, Unit>
      }
      catch (t: Throwable) {
        scope.fail(BackendClientError.BackendError(ThrowableMapper.map(t), response))
      }
      // Without this return, a successful response would reach the error-status handling below.
      return
    }
    // Error statuses not in acceptedErrorCodes become backend errors. An empty list rejects every
    // non-success status.
    if (response.statusCode !in acceptedErrorCodes) {
      scope.fail(BackendClientError.BackendError(reason = "Not accepted (http status code: ${response.statusCode})", httpResponse = response))
    }
    try {
      @Suppress("UNCHECKED_CAST")
      (callResult.bodyConverter().convert(TypeInfo(BackendResponse.Failure::class, typeOf<BackendResponse.Failure<DirectError, Unit>>())) as BackendResponse.Failure<DirectError, Unit>).data?.let {
        scope.fail(BackendClientError.ApiError(it))
      }
      ?: scope.fail(BackendClientError.BackendError(reason = "Missing required data section in backend failure response", httpResponse = response))
    }
    catch (t: Throwable) {
      scope.fail(BackendClientError.BackendError(ThrowableMapper.map(t), response))
    }
  }
}
