/*
 * Sends a request and returns the RidesCreateComplete carried in a successful backend response, or
 * raises into the given Raise scope. A client request error is re-raised by bind. A non-success
 * status outside acceptedErrorCodes raises a BackendError. An accepted error status raises
 * ApiError(Unit) once its body decodes as a Failure, and the contents of that Failure are not
 * read.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

class RidesCreateCompletePostRequest(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>
) {
  suspend operator fun invoke(d: Raise<BackendClientError<out Unit>>): RidesCreateComplete {

    // Only this bind uses d as its receiver, so the later raises call d explicitly.
    val httpResponse = with(d) { client.requestHttpResponse(url, block).bind() }

    if (!httpResponse.status.isSuccess()) {
      if (httpResponse.status.value !in acceptedErrorCodes) {
        d.raise(
          BackendClientError.BackendError(
            message = "Not accepted (http status code: ${httpResponse.status.value})",
            httpStatusCode = httpResponse.status
          )
        )
      }

      runCatching {
        // The full type is left out where reflection cannot build it
        httpResponse.call.body(
          TypeInfo(
            BackendResponse.Failure::class,
            try { typeOf<BackendResponse.Failure<Unit, RidesCreateComplete>>() } catch (e: Throwable) { null }
          )
        ) as BackendResponse.Failure<Unit, RidesCreateComplete>
        // This line is reached only if the Failure body decoded, and the error carries Unit rather
        // than the body's data.
        d.raise(BackendClientError.ApiError(Unit))
      }
        .onFailure {
          d.raise(
            BackendClientError.BackendError(
              it.nonFatalOrThrow(),
              httpResponse.status
            )
          )
        }
    }

    // A success response must carry data. For example, a 200 with null data raises a BackendError
    // about the missing data section instead of returning.
    val result: Result<RidesCreateComplete> = runCatching<RidesCreateComplete> {
      (httpResponse.call.body(
        TypeInfo(
          BackendResponse.Success::class,
          try { typeOf<BackendResponse.Success<Unit, RidesCreateComplete>>() } catch (e: Throwable) { null }
        )
      ) as BackendResponse.Success<Unit, RidesCreateComplete>)
        .let { backendResponse ->
          backendResponse.data ?: d.raise(
            BackendClientError.BackendError(
              message = "Missing required data section in backend success response",
              httpStatusCode = httpResponse.status
            )
          )
        }
    }
    // A non-fatal throwable from decoding is raised as a BackendError with the response status,
    // and fatal ones are rethrown by nonFatalOrThrow. Otherwise getOrThrow returns the decoded
    // value.
    return result.onFailure {
      d.raise(
        BackendClientError.BackendError(
          it.nonFatalOrThrow(),
          httpResponse.status
        )
      )
    }.getOrThrow()
  }
}
