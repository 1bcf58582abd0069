/*
 * Posts co-host feedback for a rental ad and turns the HTTP outcome into Unit or a raised error,
 * with transport errors bound straight through and non-2xx statuses either rejected or decoded as
 * a failure body.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Sends the request and raises a BackendClientError<*> on failure; returns normally only when the
 * body reads as a success.
 */
private suspend fun Raise<BackendClientError<Unit>>.postRentalAdEditCoHostsFeedback(
  client: BackendClient,
  url: Url,
  block: HttpRequestBuilder.() -> Unit,
  acceptedErrorCodes: List<Int>,
): Unit {
  val httpResponse = client.requestHttpResponse(url, block).bind()

  if (!httpResponse.status.isSuccess()) {
    // With acceptedErrorCodes [400], a 404 raises BackendError "Not accepted (http status code:
    // 404)", while a 400 goes on to decode the failure body.
    if (httpResponse.status.value !in acceptedErrorCodes) {
      val domainError = BackendClientError.BackendError(
        httpStatusCode = httpResponse.status,
        message = "Not accepted (http status code: ${httpResponse.status.value})"
      )
      raise(domainError)
    }
    try {
      // If the reified type can't be built, TypeInfo gets a null Kotlin type and decoding relies
      // on the class alone.
      val failureType = try {
        typeOf<BackendResponse.Failure<Unit, Unit>>()
      } catch (e: Throwable) {
        null
      }
      httpResponse.call.bodyNullable(
        TypeInfo(BackendResponse.Failure::class, failureType)
      ) as BackendResponse.Failure<Unit, Unit>
      raise(BackendClientError.ApiError(Unit))
    } catch (e: Throwable) {
      raise(
        BackendClientError.BackendError(
          cause = e.nonFatalOrThrow(),
          httpStatusCode = httpResponse.status
        )
      )
    }
  }

  try {
    val successType = try {
      typeOf<BackendResponse.Success<Unit, Unit>>()
    } catch (e: Throwable) {
      null
    }
    // The decoded body is discarded, so this decode only checks that a success body can be read
    // before returning Unit.
    httpResponse.call.bodyNullable(
      TypeInfo(BackendResponse.Success::class, successType)
    ) as BackendResponse.Success<Unit, Unit>
  } catch (e: Throwable) {
    raise(
      BackendClientError.BackendError(
        cause = e.nonFatalOrThrow(),
        httpStatusCode = httpResponse.status
      )
    )
  }
}
