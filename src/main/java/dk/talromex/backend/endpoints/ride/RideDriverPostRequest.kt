/*
 * Sends a request through the client and turns the HTTP response into either a raise in the
 * caller's Raise scope or a plain Unit return. An error from requestHttpResponse is re-raised by
 * bind. A non-success status outside acceptedErrorCodes raises a BackendError. An accepted error
 * status is decoded as a Failure whose data becomes an ApiError. A success body is decoded only to
 * confirm that it parses.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.PostMessageFailure
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Posts a message to the ride driver and reads the response, which is wrapped in a BackendResponse.
 */
class RideDriverPostRequest(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>
) {
  /**
   * The caller's Raise is the receiver here, so each raise below ends the call with that error.
   */
  suspend operator fun invoke(d: Raise<BackendClientError<out PostMessageFailure>>): Unit = with(d) {
    val httpResponse = client.requestHttpResponse(url, block).bind()

    if (!httpResponse.status.isSuccess()) {
      // With acceptedErrorCodes = [400, 409], a 500 raises "Not accepted (http status code: 500)",
      // while a 409 goes on to decoding.
      if (httpResponse.status.value !in acceptedErrorCodes) {
        raise(
          BackendClientError.BackendError(
            message = "Not accepted (http status code: ${httpResponse.status.value})",
            httpStatusCode = httpResponse.status
          )
        )
      }

      runCatching {
        // The full type is left out where reflection cannot build it
        val backendResponse = httpResponse.call.body(
          TypeInfo(
            BackendResponse.Failure::class,
            try { typeOf<BackendResponse.Failure<PostMessageFailure, Unit>>() } catch (e: Throwable) { null }
          )
        ) as BackendResponse.Failure<PostMessageFailure, Unit>
        // A failure body without data cannot become an ApiError, so it is reported as a
        // BackendError with the response status.
        raise(
          backendResponse.data?.let {
            BackendClientError.ApiError(
              data = it
            )
          } ?: BackendClientError.BackendError(
            message = "Missing required data section in backend failure response",
            httpStatusCode = httpResponse.status
          )
        )
      }
        .onFailure {
          // nonFatalOrThrow rethrows fatal throwables, so only non-fatal decoding errors become a
          // BackendError.
          raise(
            BackendClientError.BackendError(
              it.nonFatalOrThrow(),
              httpResponse.status
            )
          )
        }
    }

    runCatching {
      httpResponse.call.body(
        TypeInfo(
          BackendResponse.Success::class,
          try { typeOf<BackendResponse.Success<PostMessageFailure, Unit>>() } catch (e: Throwable) { null }
        )
      ) as BackendResponse.Success<PostMessageFailure, Unit>
    }.onFailure {
      raise(
        BackendClientError.BackendError(
          it.nonFatalOrThrow(),
          httpResponse.status
        )
      )
    }
  }
}
