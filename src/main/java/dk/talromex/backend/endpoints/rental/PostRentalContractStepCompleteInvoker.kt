/*
 * Sends one request and returns its RentalContractComplete data, or raises a BackendClientError. A
 * 2xx body is parsed as BackendResponse.Success and its data is returned, while missing data or a
 * parse failure raises BackendError. A non-2xx status outside acceptedErrorCodes raises
 * BackendError. An accepted non-2xx status raises ApiError once its body parses as
 * BackendResponse.Failure.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal class PostRentalContractStepCompleteInvoker(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>
) {
  suspend fun Raise<in BackendClientError<Unit>>.invoke(): RentalContractComplete {
    // bind() raises a failed request into the caller's Raise context before any status is read.
    val response = client.requestHttpResponse(url, block).bind()

    val statusCode = response.status
    val success = statusCode.isSuccess()

    if (success) {
      try {
        val result =
          response.call
            .bodyNullable(
              TypeInfo(
                BackendResponse.Success::class,
                typeOf<BackendResponse.Success<Unit, RentalContractComplete>>()
              )
            ) as BackendResponse.Success<*, *>

        // The cast is unchecked because generics are erased at runtime, so the type arguments rely
        // on the TypeInfo above. A null data field raises BackendError instead of returning.
        @Suppress("UNCHECKED_CAST")
        return (result as BackendResponse.Success<Unit, RentalContractComplete>).data
          ?: return raise(
            BackendClientError.BackendError(
              httpStatusCode = statusCode,
              message = "Missing required data section in backend success response"
            )
          )
      } catch (e: Throwable) {
        // Parse failures and failed casts become BackendError carrying the status, while
        // nonFatalOrThrow rethrows fatal throwables.
        return raise(BackendClientError.BackendError(e.nonFatalOrThrow(), statusCode))
      }
    } else {
      // If not success and status code not defined in operation response we throw a backend error
      if (statusCode.value !in acceptedErrorCodes) {
        // With acceptedErrorCodes [400, 409], a 503 ends here as "Not accepted (http status code:
        // 503)" without reading the body.
        return raise(
          BackendClientError.BackendError(
            httpStatusCode = statusCode,
            message = "Not accepted (http status code: ${statusCode.value})"
          )
        )
      }
      try {
        val result =
          response.call
            .bodyNullable(
              TypeInfo(
                BackendResponse.Failure::class,
                typeOf<BackendResponse.Failure<Unit, RentalContractComplete>>()
              )
            ) as BackendResponse.Failure<*, *>

        // The Failure content is discarded, and the error carries only Unit.
        return raise(BackendClientError.ApiError(Unit))
      } catch (e: Throwable) {
        return raise(BackendClientError.BackendError(e.nonFatalOrThrow(), statusCode))
      }
    }
  }
}
