/*
 * Fetches the keyless-Bluetooth data of a rental ad and either returns it or raises a
 * BackendClientError in the given scope. The response comes from requestHttpResponse. A 2xx body
 * is decoded as a success envelope and its data is returned. Other statuses are split by
 * acceptedErrorCodes into unexpected backend errors and expected API errors, and with a Unit error
 * type an accepted error carries no detail.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import io.ktor.http.Url
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Performs the request and returns the decoded data. Every other outcome ends in scope.raise with a
 * BackendClientError.
 */
@PublishedApi
internal suspend fun BackendClient.getRentalAdKeylessBluetoothRequest(
  scope: Raise<BackendClientError<Unit>>,
  url: Url,
  block: HttpRequestBuilder.() -> Unit,
  acceptedErrorCodes: List<Int>,
): RentalAdKeylessBluetooth = when {
  else -> {
    // The request helper runs in the same raise scope, so the value here is the HTTP response to
    // classify.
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
                    // If typeOf throws, the TypeInfo is built with a null Kotlin type, leaving
                    // only the Success class for decoding.
                    typeOf<BackendResponse.Success<Unit, RentalAdKeylessBluetooth>>()
                  } catch (e: Throwable) {
                    null
                  },
                )
              ) as BackendResponse.Success<Unit, RentalAdKeylessBluetooth>
              when {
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
              // nonFatalOrThrow rethrows fatal throwables, which in Arrow include the signal raise
              // uses, so the missing-data raise above passes through instead of being rewrapped.
              scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
          }
          else -> {
            when {
              // Example: with acceptedErrorCodes [400, 404], a 404 goes on to decode a failure
              // body, while a 500, or any non-2xx status when the list is empty, raises "Not
              // accepted".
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
                        typeOf<BackendResponse.Failure<Unit, RentalAdKeylessBluetooth>>()
                      } catch (e: Throwable) {
                        null
                      },
                    )
                  ) as BackendResponse.Failure<Unit, RentalAdKeylessBluetooth>
                  // The error type is Unit, so the failure carries no data to forward
                  scope.raise(BackendClientError.ApiError(Unit))
                } catch (e: Throwable) {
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
