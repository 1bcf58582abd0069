/*
 * Sends a request through BackendClient and turns the result into either a normal return or a
 * raised BackendClientError<AcceptRentalError>. A 2xx status has its body decoded as
 * BackendResponse.Success, which is then dropped, so returning means the call worked. A status
 * listed in acceptedErrorCodes has its body decoded as a Failure, and that Failure's data is
 * raised as ApiError. Any other status raises BackendError.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptRentalError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

public suspend fun Raise<BackendClientError<AcceptRentalError>>.acceptRentalPatchRequest(
  client: BackendClient,
  url: Url,
  block: Function1<Any?, Unit>,
  acceptedErrorCodes: List<Int>
) {
  // bind raises any error from the request into this scope, so the status checks below are never
  // reached for a failed request.
  val httpCall = client.requestHttpResponse(url, block).bind()
  val httpResponse = httpCall.status
  if (!httpResponse.isSuccess()) {
    // For example, if acceptedErrorCodes holds 400 and 409, a 409 body is read as an API failure,
    // while a 500 takes the else branch and raises BackendError.
    if (httpResponse.value in acceptedErrorCodes) {
      try {
        // Without a resolvable full type the body is read by its class alone
        val failureType: KType? = try {
          typeOf<BackendResponse.Failure<AcceptRentalError, Unit>>()
        } catch (e: Throwable) {
          null
        }
        val backendFailureResponse = httpCall.call
          .bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<AcceptRentalError, Unit>
        // A failure body without a data section is reported as a backend fault, not as an API
        // error.
        backendFailureResponse.data
          ?.let { data -> raise(BackendClientError.ApiError(data)) }
          ?: raise(
            BackendClientError.BackendError(
            httpStatusCode = httpResponse,
            message = "Missing required data section in backend failure response"),
          )
      } catch (e: Throwable) {
        // Decoding errors become a BackendError carrying the status and the cause, and
        // nonFatalOrThrow rethrows fatal throwables instead of wrapping them.
        raise(
          BackendClientError.BackendError(
          httpStatusCode = httpResponse,
          cause = e.nonFatalOrThrow()),
        )
      }
    } else raise(
      BackendClientError.BackendError(
      httpStatusCode = httpResponse,
      message = "Not accepted (http status code: ${httpResponse.value})"),
    )
  }
  else {
    try {
      // Without a resolvable full type the body is read by its class alone
      val successType: KType? = try {
        typeOf<BackendResponse.Success<AcceptRentalError, Unit>>()
      } catch (e: Throwable) {
        null
      }
      httpCall.call
        .bodyNullable(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<AcceptRentalError, Unit>
    } catch (e: Throwable) {
      raise(
        BackendClientError.BackendError(
        httpStatusCode = httpResponse,
        cause = e.nonFatalOrThrow()),
      )
    }
  }
}
