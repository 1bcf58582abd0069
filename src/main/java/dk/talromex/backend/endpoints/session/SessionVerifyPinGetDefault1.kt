package dk.talromex.backend.endpoints.session

import call.HttpCallResult
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.TwoFactorAuthentication
import errors.ThrowableMapper
import http.HttpStatusUtils
import io.ktor.http.Url
import reflection.TypeInfo
import scope.ResultScope
import kotlin.reflect.typeOf

/**
 * @param client BackendClient
 * @param url Url
 * @param block configures the request
 * @param acceptedErrorCodes List<Int>: custom HTTP error codes that should be treated as legal and return an ApiError result instead of a BackendError
 */
suspend fun ResultScope<BackendClientError<Unit>>.sessionVerifyPinGetDefault1(
  client: BackendClient,
  url: Url,
  block: (Any?) -> Unit,
  acceptedErrorCodes: List<Int>,
): TwoFactorAuthentication {
  // Transport failures exit through bind before the status is inspected.
  val result: HttpCallResult = client.requestHttpResponse(url, block).bind()
  val response = result.response()
  if (!HttpStatusUtils.isSuccess(response)) {
    // Only listed codes have their body parsed as a Failure, and only to check it converts. The
    // parsed value is dropped and ApiError(Unit) is raised instead.
    if (response.statusCode() in acceptedErrorCodes) {
      try {
        // The full generic type is optional; the class alone is used when it cannot be resolved
        result.bodyConverter()
          .convertToResult(
            TypeInfo(
              BackendResponse.Failure::class,
              try { typeOf<BackendResponse.Failure<Unit, TwoFactorAuthentication>>() } catch (e: Throwable) { null },
            ),
          ) as BackendResponse.Failure<Unit, TwoFactorAuthentication>
        fail(BackendClientError.ApiError(Unit))
      }
      catch (t: Throwable) {
        fail(BackendClientError.BackendError(ThrowableMapper.map(t), response))
      }
    }
    else {
      // Statuses outside the accepted list fail without the body being read.
      fail(BackendClientError.BackendError(message = "Not accepted (http status code: ${response.statusCode()})", httpStatusCode = response))
    }
  }
  // Only success statuses get here, because fail never returns.
  try {
    val successBody = result.bodyConverter()
      .convertToResult(
        TypeInfo(
          BackendResponse.Success::class,
          try { typeOf<BackendResponse.Success<Unit, TwoFactorAuthentication>>() } catch (e: Throwable) { null },
        ),
      ) as BackendResponse.Success<Unit, TwoFactorAuthentication>
    // A success envelope without data is reported as a backend error instead of being returned.
    val data = successBody.data
      ?: fail(BackendClientError.BackendError(message = "Missing required data section in backend success response", httpStatusCode = response))
    return data
  }
  catch (t: Throwable) {
    // Conversion or cast errors map to a BackendError holding the response.
    fail(BackendClientError.BackendError(ThrowableMapper.map(t), response))
  }
}
