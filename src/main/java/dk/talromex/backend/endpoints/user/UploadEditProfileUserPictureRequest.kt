package dk.talromex.backend.endpoints.user

import http.HttpStatusUtils
import io.ktor.http.Url
import throwables.ThrowableMapper
import raise.ResultScope
import reflect.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf

/**
 * Performs the request and decodes the body, failing the scope with a [BackendClientError]
 * when the status code is not accepted or the body cannot be read.
 */
internal class UploadEditProfileUserPictureRequest(private val client: BackendClient, private val url: Url, private val block: Any.() -> Unit, private val acceptedErrorCodes: List<Int>) {
  suspend operator fun invoke(scope: ResultScope<BackendClientError<Unit>>) {
    val callResult = scope.execute(client.requestHttpResponse(url, block))
    val response = callResult.response()
    if (HttpStatusUtils.isSuccess(response)) {
      // A success body is decoded only to check that it can be read. The value is discarded
      // because this call yields Unit.
      try {
        @Suppress("UNCHECKED_CAST")
        callResult.bodyConverter().convert(TypeInfo(BackendResponse.Success::class, typeOf<BackendResponse.Success<Unit, Unit>>())) as BackendResponse.Success<Unit, Unit>
      }
      catch (t: Throwable) {
        scope.fail(BackendClientError.BackendError(ThrowableMapper.map(t), response))
      }
      // Without this return, a successful response would fall through to the error-status handling
      // below.
      return
    }
    // Error statuses not in acceptedErrorCodes become backend errors. An empty list rejects every
    // non-success status.
    if (response.statusCode !in acceptedErrorCodes) {
      scope.fail(BackendClientError.BackendError(reason = "Not accepted (http status code: ${response.statusCode})", httpResponse = response))
    }
    try {
      @Suppress("UNCHECKED_CAST")
      callResult.bodyConverter().convert(TypeInfo(BackendResponse.Failure::class, typeOf<BackendResponse.Failure<Unit, Unit>>())) as BackendResponse.Failure<Unit, Unit>
      // The failure payload type is Unit, so decoding only checks the body's shape and ApiError
      // carries nothing from it.
      scope.fail(BackendClientError.ApiError(Unit))
    }
    catch (t: Throwable) {
      scope.fail(BackendClientError.BackendError(ThrowableMapper.map(t), response))
    }
  }
}
