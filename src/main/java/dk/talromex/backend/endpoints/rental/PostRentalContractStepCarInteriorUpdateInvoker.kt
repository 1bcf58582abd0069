package dk.talromex.backend.endpoints.rental

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf

/**
 * Calls the car interior update step, which returns no data. A success body is parsed only to
 * check that it is a BackendResponse.Success, and the parsed value is then discarded.
 */
internal class PostRentalContractStepCarInteriorUpdateInvoker(
  private val client: BackendClient,
  private val url: q0_2,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>
) {
  suspend fun d_2<in BackendClientError<Unit>>.invoke() {
    val response = client.requestHttpResponse(url, block).c()

    val statusCode = response.e()
    val success = K_2.b(statusCode)

    if (success) {
      try {
        val result =
          response.d0()
            .a(
              a_2(
                BackendResponse.Success::class,
                typeOf<BackendResponse.Success<Unit, Unit>>()
              )
            ) as BackendResponse.Success<*, *>
      } catch (e: Throwable) {
        // Any failure to read or cast the body, including a body that is not a Success envelope,
        // becomes a BackendError carrying the received status code.
        return b(BackendClientError.BackendError(k_2.a(e), statusCode))
      }
    } else {
      // If not success and status code not defined in operation response we throw a backend error
      if (statusCode.g0() !in acceptedErrorCodes) {
        return b(
          BackendClientError.BackendError(
            httpStatusCode = statusCode,
            message = "Not accepted (http status code: ${statusCode.g0()})"
          )
        )
      }
      // Only status codes in acceptedErrorCodes get here. The Failure body is only validated, and
      // the ApiError carries Unit.
      try {
        val result =
          response.d0()
            .a(
              a_2(
                BackendResponse.Failure::class,
                typeOf<BackendResponse.Failure<Unit, Unit>>()
              )
            ) as BackendResponse.Failure<*, *>

        return b(BackendClientError.ApiError(Unit))
      } catch (e: Throwable) {
        return b(BackendClientError.BackendError(k_2.a(e), statusCode))
      }
    }
  }
}
