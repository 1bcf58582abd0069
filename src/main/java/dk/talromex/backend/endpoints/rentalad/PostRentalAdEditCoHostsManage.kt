/*
 * Posts a co-host management change for a rental ad and returns the RentalAdEditCoHost from the
 * success body. Unlisted non-2xx statuses and unreadable bodies raise BackendError, while listed
 * statuses have their failure body decoded and then raise ApiError.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

private suspend fun Raise<BackendClientError<Unit>>.postRentalAdEditCoHostsManage(
  client: BackendClient,
  url: Url,
  block: HttpRequestBuilder.() -> Unit,
  acceptedErrorCodes: List<Int>,
): RentalAdEditCoHost {
  val httpResponse = client.requestHttpResponse(url, block).bind()

  if (!httpResponse.status.isSuccess()) {
    // Only statuses in acceptedErrorCodes are expected to carry a failure body, so any other
    // non-2xx status fails at once with its code in the message.
    if (httpResponse.status.value !in acceptedErrorCodes) {
      val domainError = BackendClientError.BackendError(
        httpStatusCode = httpResponse.status,
        message = "Not accepted (http status code: ${httpResponse.status.value})"
      )
      raise(domainError)
    }
    try {
      val failureType = try {
        typeOf<BackendResponse.Failure<Unit, RentalAdEditCoHost>>()
      } catch (e: Throwable) {
        null
      }
      httpResponse.call.bodyNullable(
        TypeInfo(BackendResponse.Failure::class, failureType)
      ) as BackendResponse.Failure<Unit, RentalAdEditCoHost>
      // The decoded failure is not attached to the error, so the ApiError carries only Unit.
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

  return try {
    val successType = try {
      typeOf<BackendResponse.Success<Unit, RentalAdEditCoHost>>()
    } catch (e: Throwable) {
      null
    }
    val response = httpResponse.call.bodyNullable(
      TypeInfo(BackendResponse.Success::class, successType)
    ) as BackendResponse.Success<Unit, RentalAdEditCoHost>

    // A success body with null data still counts as an error, and this raise passes through the
    // outer catch because nonFatalOrThrow rethrows Arrow's raise cancellation.
    response.data ?: raise(
      BackendClientError.BackendError(
        httpStatusCode = httpResponse.status,
        message = "Missing required data section in backend success response"
      )
    )
  } catch (e: Throwable) {
    // Deserialization failures and other non-fatal throwables become a BackendError that keeps
    // both the cause and the HTTP status.
    raise(
      BackendClientError.BackendError(
        cause = e.nonFatalOrThrow(),
        httpStatusCode = httpResponse.status
      )
    )
  }
}
