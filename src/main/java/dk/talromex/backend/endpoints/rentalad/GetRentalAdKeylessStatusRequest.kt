/*
 * Fetches the keyless status of a rental ad and returns it, or raises a BackendClientError
 * carrying RentalAdKeylessStatusError in the given scope. requestHttpResponse supplies the
 * response. A 2xx body is decoded as a success envelope whose data must be present. Non-2xx
 * statuses listed in acceptedErrorCodes are decoded as a failure envelope whose data becomes an
 * ApiError. Every other outcome, including unlisted statuses, missing data and decoding
 * exceptions, is raised as a BackendError carrying the status.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError
import io.ktor.http.Url
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

@PublishedApi
internal suspend fun BackendClient.getRentalAdKeylessStatusRequest(
  scope: Raise<BackendClientError<RentalAdKeylessStatusError>>,
  url: Url,
  block: HttpRequestBuilder.() -> Unit,
  acceptedErrorCodes: List<Int>,
): RentalAdKeylessStatus = when {
  else -> {
    val callResult = (requestHttpResponse(url, block)).invoke(scope)
    when {
      else -> {
        val status = callResult.status
        when {
          status.isSuccess() -> {
            // Any failure while decoding the body is reported as a backend error
            try {
              val success = callResult.call.bodyNullable(
                TypeInfo(
                  BackendResponse.Success::class,
                  try {
                    typeOf<BackendResponse.Success<RentalAdKeylessStatusError, RentalAdKeylessStatus>>()
                  } catch (e: Throwable) {
                    null
                  },
                )
              ) as BackendResponse.Success<RentalAdKeylessStatusError, RentalAdKeylessStatus>
              when {
                // A 2xx body that decodes with null data counts as a backend fault, not as an
                // empty status.
                success.data != null -> success.data!!
                else -> {
                  scope.raise(
                    BackendClientError.BackendError(
                      httpStatusCode = status,
                      message = "Missing required data section in backend success response")
                  )
                }
              }
            } catch (e: Throwable) {
              scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
          }
          else -> {
            when {
              // Status values are compared as integers: with acceptedErrorCodes [409], a 409 is
              // decoded below, while a 404 raises "Not accepted (http status code: 404)".
              !acceptedErrorCodes.contains(element = status.value) -> {
                scope.raise(BackendClientError.BackendError(
                  httpStatusCode = status,
                  message = "Not accepted (http status code: ${status.value})"))
              }
              else -> {
                try {
                  val failure = callResult.call.bodyNullable(
                    TypeInfo(
                      BackendResponse.Failure::class,
                      try {
                        // As in the success branch, if typeOf throws, only the Failure class is
                        // handed to the decoder.
                        typeOf<BackendResponse.Failure<RentalAdKeylessStatusError, RentalAdKeylessStatus>>()
                      } catch (e: Throwable) {
                        null
                      },
                    )
                  ) as BackendResponse.Failure<RentalAdKeylessStatusError, RentalAdKeylessStatus>
                  when {
                    // Only a failure body with data yields an ApiError, so each ApiError raised
                    // here holds a non-null RentalAdKeylessStatusError.
                    failure.data != null -> {
                      scope.raise(BackendClientError.ApiError(failure.data!!))
                    }
                    else -> {
                      scope.raise(BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend failure response"))
                    }
                  }
                } catch (e: Throwable) {
                  // A decoding exception is wrapped with the status. Fatal throwables, which in
                  // Arrow include the raise signal from the branch above, are rethrown by
                  // nonFatalOrThrow instead.
                  scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
                }
              }
            }
          }
        }
      }
    }
  }
}
