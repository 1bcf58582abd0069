package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.TwoFactorAuthentication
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
suspend fun Raise<BackendClientError<Unit>>.getSessionVerifyPinRequest(
  client: BackendClient,
  url: Url,
  block: (Any?) -> Unit,
  acceptedErrorCodes: List<Int>,
): TwoFactorAuthentication {
  // Transport failures exit through bind before the status is inspected.
  val result: HttpResponse = client.requestHttpResponse(url, block).bind()
  val response = result.status
  if (!response.isSuccess()) {
    // Only listed codes have their body parsed as a Failure, and only to check it converts. The
    // parsed value is dropped and ApiError(Unit) is raised instead.
    if (response.value in acceptedErrorCodes) {
      try {
        // The full generic type is optional; the class alone is used when it cannot be resolved
        result.call
          .bodyNullable(
            TypeInfo(
              BackendResponse.Failure::class,
              try { typeOf<BackendResponse.Failure<Unit, TwoFactorAuthentication>>() } catch (e: Throwable) { null },
            ),
          ) as BackendResponse.Failure<Unit, TwoFactorAuthentication>
        raise(BackendClientError.ApiError(Unit))
      }
      catch (t: Throwable) {
        raise(BackendClientError.BackendError(t.nonFatalOrThrow(), response))
      }
    }
    else {
      // Statuses outside the accepted list fail without the body being read.
      raise(BackendClientError.BackendError(message = "Not accepted (http status code: ${response.value})", httpStatusCode = response))
    }
  }
  // Only success statuses get here, because fail never returns.
  try {
    val successBody = result.call
      .bodyNullable(
        TypeInfo(
          BackendResponse.Success::class,
          try { typeOf<BackendResponse.Success<Unit, TwoFactorAuthentication>>() } catch (e: Throwable) { null },
        ),
      ) as BackendResponse.Success<Unit, TwoFactorAuthentication>
    // A success envelope without data is reported as a backend error instead of being returned.
    val data = successBody.data
      ?: raise(BackendClientError.BackendError(message = "Missing required data section in backend success response", httpStatusCode = response))
    return data
  }
  catch (t: Throwable) {
    // Conversion or cast errors map to a BackendError holding the response.
    raise(BackendClientError.BackendError(t.nonFatalOrThrow(), response))
  }
}
