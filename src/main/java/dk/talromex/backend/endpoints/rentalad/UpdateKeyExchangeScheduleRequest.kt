package dk.talromex.backend.endpoints.rentalad

import http.HttpStatusUtils
import io.ktor.http.Url
import errors.ThrowableMapper
import result.ResultScope
import reflect.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.KType
import kotlin.reflect.typeOf

internal suspend inline fun BackendClient.updateKeyExchangeScheduleRequest(
  scope: ResultScope<BackendClientError<Unit>>,
  url: Url,
  noinline block: RequestBuilder.() -> Unit,
  acceptedErrorCodes: List<Int>,
) {
  val response = scope.request(requestHttpResponse(url, block))
  val status = response.status
  when {
    HttpStatusUtils.isSuccess(status) -> {
      runCatching {
        // The body is read by its class alone if the full type cannot be built.
        val type: KType? = try {
          typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
          null
        }
        val successResult =
          response.bodyConverter.convert(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, Unit>
        // As this function is inline, this return exits the whole function, so a parsed success
        // body skips all error handling below.
        return
      }.onFailure {
        scope.fail(BackendClientError.BackendError(ThrowableMapper.map(it), status))
      }
    }
  }
  // Status codes outside the accepted list are reported with a generic message before the body is
  // read.
  if (!acceptedErrorCodes.contains(status.statusCode)) {
    scope.fail(
      BackendClientError.BackendError(
        httpStatusCode = status,
        message = "Not accepted (http status code: ${status.statusCode})",
      ),
    )
  }
  // The failure body is parsed only to check its shape; the reason is Unit, so a parsed failure
  // becomes ApiError(Unit).
  runCatching {
    val type: KType? = try {
      typeOf<BackendResponse.Failure<Unit, Unit>>()
    } catch (e: Throwable) {
      null
    }
    val failureResult =
      response.bodyConverter.convert(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, Unit>
    scope.fail(BackendClientError.ApiError(Unit))
  }.onFailure {
    scope.fail(BackendClientError.BackendError(ThrowableMapper.map(it), status))
  }
}
