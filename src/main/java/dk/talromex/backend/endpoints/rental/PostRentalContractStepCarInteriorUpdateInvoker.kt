/*
 * Sends one request and turns the outcome into a normal return or a raised BackendClientError. A
 * 2xx body is only checked to parse as BackendResponse.Success, and the parsed value is then
 * dropped. A non-2xx status outside acceptedErrorCodes raises BackendError. An accepted non-2xx
 * status raises ApiError once its body parses as BackendResponse.Failure.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal class PostRentalContractStepCarInteriorUpdateInvoker(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>
) {
  suspend fun Raise<in BackendClientError<Unit>>.invoke() {
    // bind() raises a failed request here, so no status check runs.
    val response = client.requestHttpResponse(url, block).bind()

    val statusCode = response.status
    val success = statusCode.isSuccess()

    if (success) {
      try {
        val result =
          response.call
            .bodyNullable(
              TypeInfo(
                BackendResponse.Success::class,
                typeOf<BackendResponse.Success<Unit, Unit>>()
              )
            ) as BackendResponse.Success<*, *>
      } catch (e: Throwable) {
        // Parse or cast failures become BackendError carrying the status, while nonFatalOrThrow
        // rethrows fatal throwables.
        return raise(BackendClientError.BackendError(e.nonFatalOrThrow(), statusCode))
      }
    } else {
      // If not success and status code not defined in operation response we throw a backend error
      if (statusCode.value !in acceptedErrorCodes) {
        // For example, with acceptedErrorCodes [400, 404], a 500 raises this error with message
        // "Not accepted (http status code: 500)" without reading the body.
        return raise(
          BackendClientError.BackendError(
            httpStatusCode = statusCode,
            message = "Not accepted (http status code: ${statusCode.value})"
          )
        )
      }
      try {
        val result =
          response.call
            .bodyNullable(
              TypeInfo(
                BackendResponse.Failure::class,
                typeOf<BackendResponse.Failure<Unit, Unit>>()
              )
            ) as BackendResponse.Failure<*, *>

        // The parsed Failure content is not used, and the error carries only Unit.
        return raise(BackendClientError.ApiError(Unit))
      } catch (e: Throwable) {
        return raise(BackendClientError.BackendError(e.nonFatalOrThrow(), statusCode))
      }
    }
  }
}
