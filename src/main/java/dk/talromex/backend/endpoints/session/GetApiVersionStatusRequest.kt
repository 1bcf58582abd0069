package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.ApiVersionStatusResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * @param client BackendClient
 * @param url Url
 * @param block configures the request
 * @param acceptedErrorCodes List<Int>: custom HTTP error codes that should be treated as legal and return an ApiError result instead of a BackendError
 */
suspend fun Raise<BackendClientError<Unit>>.getApiVersionStatusRequest(
  client: BackendClient,
  url: Url,
  block: (Any?) -> Unit,
  acceptedErrorCodes: List<Int>,
): ApiVersionStatusResponse {
  // Transport failures leave through bind before any status check is made.
  val result: HttpResponse = client.requestHttpResponse(url, block).bind()
  val response = result.status
  if (!response.isSuccess()) {
    // For listed codes, the body is parsed as a Failure only to confirm it converts. The parsed
    // value is then discarded in favour of ApiError(Unit).
    if (response.value in acceptedErrorCodes) {
      try {
        // The full generic type is optional; the class alone is used when it cannot be resolved
        result.call
          .bodyNullable(
            TypeInfo(
              BackendResponse.Failure::class,
              try { typeOf<BackendResponse.Failure<Unit, ApiVersionStatusResponse>>() } catch (e: Throwable) { null },
            ),
          ) as BackendResponse.Failure<Unit, ApiVersionStatusResponse>
        raise(BackendClientError.ApiError(Unit))
      }
      catch (t: Throwable) {
        raise(BackendClientError.BackendError(t.nonFatalOrThrow(), response))
      }
    }
    else {
      // Unlisted error statuses fail without reading the body.
      raise(BackendClientError.BackendError(message = "Not accepted (http status code: ${response.value})", httpStatusCode = response))
    }
  }
  // Reached only on a success status, since fail never returns.
  try {
    val successBody = result.call
      .bodyNullable(
        TypeInfo(
          BackendResponse.Success::class,
          try { typeOf<BackendResponse.Success<Unit, ApiVersionStatusResponse>>() } catch (e: Throwable) { null },
        ),
      ) as BackendResponse.Success<Unit, ApiVersionStatusResponse>
    // A success envelope whose data is null counts as a backend error, not an empty result.
    val data = successBody.data
      ?: raise(BackendClientError.BackendError(message = "Missing required data section in backend success response", httpStatusCode = response))
    return data
  }
  catch (t: Throwable) {
    // Conversion or cast errors become a BackendError carrying the response.
    raise(BackendClientError.BackendError(t.nonFatalOrThrow(), response))
  }
}
