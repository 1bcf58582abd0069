package dk.talromex.backend.endpoints.session

import call.HttpCallResult
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.ApiVersionStatusResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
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
suspend fun ResultScope<BackendClientError<Unit>>.apiVersionStatusGetDefault1(
  client: BackendClient,
  url: Url,
  block: (Any?) -> Unit,
  acceptedErrorCodes: List<Int>,
): ApiVersionStatusResponse {
  // Transport failures leave through bind before any status check is made.
  val result: HttpCallResult = client.requestHttpResponse(url, block).bind()
  val response = result.response()
  if (!HttpStatusUtils.isSuccess(response)) {
    // For listed codes, the body is parsed as a Failure only to confirm it converts. The parsed
    // value is then discarded in favour of ApiError(Unit).
    if (response.statusCode() in acceptedErrorCodes) {
      try {
        // The full generic type is optional; the class alone is used when it cannot be resolved
        result.bodyConverter()
          .convertToResult(
            TypeInfo(
              BackendResponse.Failure::class,
              try { typeOf<BackendResponse.Failure<Unit, ApiVersionStatusResponse>>() } catch (e: Throwable) { null },
            ),
          ) as BackendResponse.Failure<Unit, ApiVersionStatusResponse>
        fail(BackendClientError.ApiError(Unit))
      }
      catch (t: Throwable) {
        fail(BackendClientError.BackendError(ThrowableMapper.map(t), response))
      }
    }
    else {
      // Unlisted error statuses fail without reading the body.
      fail(BackendClientError.BackendError(message = "Not accepted (http status code: ${response.statusCode()})", httpStatusCode = response))
    }
  }
  // Reached only on a success status, since fail never returns.
  try {
    val successBody = result.bodyConverter()
      .convertToResult(
        TypeInfo(
          BackendResponse.Success::class,
          try { typeOf<BackendResponse.Success<Unit, ApiVersionStatusResponse>>() } catch (e: Throwable) { null },
        ),
      ) as BackendResponse.Success<Unit, ApiVersionStatusResponse>
    // A success envelope whose data is null counts as a backend error, not an empty result.
    val data = successBody.data
      ?: fail(BackendClientError.BackendError(message = "Missing required data section in backend success response", httpStatusCode = response))
    return data
  }
  catch (t: Throwable) {
    // Conversion or cast errors become a BackendError carrying the response.
    fail(BackendClientError.BackendError(ThrowableMapper.map(t), response))
  }
}
