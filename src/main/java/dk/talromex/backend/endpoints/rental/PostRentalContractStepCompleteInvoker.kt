package dk.talromex.backend.endpoints.rental

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import kotlin.reflect.typeOf

/**
 * Uses the same flow as the car interior update invoker, but a successful call must yield a
 * RentalContractComplete.
 */
internal class PostRentalContractStepCompleteInvoker(
  private val client: BackendClient,
  private val url: q0_2,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>
) {
  suspend fun d_2<in BackendClientError<Unit>>.invoke(): RentalContractComplete {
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
                typeOf<BackendResponse.Success<Unit, RentalContractComplete>>()
              )
            ) as BackendResponse.Success<*, *>

        // A Success with null data cannot produce the required result, so instead it goes to b as
        // a BackendError with the original status code.
        @Suppress("UNCHECKED_CAST")
        return (result as BackendResponse.Success<Unit, RentalContractComplete>).data
          ?: return b(
            BackendClientError.BackendError(
              httpStatusCode = statusCode,
              message = "Missing required data section in backend success response"
            )
          )
      } catch (e: Throwable) {
        // Parse or cast failures, including a body not shaped as Success, are reported as
        // BackendError with the received status code.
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
      // Only codes in acceptedErrorCodes reach here. The Failure body is parsed just to validate
      // it, and the ApiError carries Unit.
      try {
        val result =
          response.d0()
            .a(
              a_2(
                BackendResponse.Failure::class,
                typeOf<BackendResponse.Failure<Unit, RentalContractComplete>>()
              )
            ) as BackendResponse.Failure<*, *>

        return b(BackendClientError.ApiError(Unit))
      } catch (e: Throwable) {
        return b(BackendClientError.BackendError(k_2.a(e), statusCode))
      }
    }
  }
}
