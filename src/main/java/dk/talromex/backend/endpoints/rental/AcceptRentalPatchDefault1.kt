package dk.talromex.backend.endpoints.rental

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptRentalError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Any exception from reading or casting the body is reported as a BackendError that holds the
 * cause, so nothing here propagates.
 */
public suspend fun d_2<BackendClientError<AcceptRentalError>>.acceptRentalPatchDefault(
  client: BackendClient,
  url: q0_2,
  block: Function1<Any?, Unit>,
  acceptedErrorCodes: List<Int>
) {
  val httpCall = client.requestHttpResponse(url, block).c()
  val httpResponse = httpCall.e()
  if (!K_2.b(httpResponse)) {
    // Only codes in acceptedErrorCodes have their body parsed as a failure. Any other code,
    // including every code when the list is empty, becomes a BackendError naming the code.
    if (httpResponse.g0() in acceptedErrorCodes) {
      try {
        // Without a resolvable full type the body is read by its class alone
        val failureType: KType? = try {
          typeOf<BackendResponse.Failure<AcceptRentalError, Unit>>()
        } catch (e: Throwable) {
          null
        }
        val backendFailureResponse = httpCall.d0()
          .a(a_2(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<AcceptRentalError, Unit>
        // A failure body without data becomes a BackendError with a fixed message instead of an
        // ApiError.
        backendFailureResponse.data
          ?.let { data -> b(BackendClientError.ApiError(data)) }
          ?: b(
            BackendClientError.BackendError(
            httpStatusCode = httpResponse,
            message = "Missing required data section in backend failure response",
          ),
          )
      } catch (e: Throwable) {
        b(
          BackendClientError.BackendError(
          httpStatusCode = httpResponse,
          t = k_2.a(e),
        ),
        )
      }
    } else b(
      BackendClientError.BackendError(
      httpStatusCode = httpResponse,
      message = "Not accepted (http status code: ${httpResponse.g0()})",
    ),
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
      httpCall.d0()
        .a(a_2(BackendResponse.Success::class, successType)) as BackendResponse.Success<AcceptRentalError, Unit>
    } catch (e: Throwable) {
      b(
        BackendClientError.BackendError(
        httpStatusCode = httpResponse,
        t = k_2.a(e),
      ),
      )
    }
  }
}
