package dk.talromex.backend.endpoints.ride

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf

public suspend fun d_2<BackendClientError<Unit>>.updateRideAgentPostDefault1(
  client: BackendClient,
  url: q0_2,
  block: Function1<Any?, Unit>,
  acceptedErrorCodes: List<Int>,
) {
  val result = c(client.requestHttpResponse(url, block))
  val response = result.e()
  if (K_2.b(response)) {
    try {
      // The Kotlin type stays null when it cannot be resolved
      val typeInfo = a_2(BackendResponse.Success::class, try {
        typeOf<BackendResponse.Success<Unit, Unit>>()
      } catch (e: Throwable) {
        null
      })
      result.d0().a(typeInfo) as BackendResponse.Success<Unit, Unit>
      // Without this return, a successfully decoded body would fall through to the Failure
      // decoding below.
      return
    } catch (cause: Throwable) {
      // A body that fails to decode is reported with the response status attached.
      val mappedCause = k_2.a(cause)
      b(BackendClientError.BackendError(cause = mappedCause, httpStatusCode =
          response))
    }
  } else if (!acceptedErrorCodes.contains(response.g0())) {
    b(BackendClientError.BackendError(httpStatusCode = response, message =
        "Not accepted (http status code: ${response.g0()})"))
  }
  try {
    // The Kotlin type stays null when it cannot be resolved
    val typeInfo = a_2(BackendResponse.Failure::class, try {
      typeOf<BackendResponse.Failure<Unit, Unit>>()
    } catch (e: Throwable) {
      null
    })
    result.d0().a(typeInfo) as BackendResponse.Failure<Unit, Unit>
    // The decoded Failure body is dropped, and ApiError carries only Unit.
    b(BackendClientError.ApiError(Unit))
  } catch (cause: Throwable) {
    val mappedCause = k_2.a(cause)
    b(BackendClientError.BackendError(cause = mappedCause, httpStatusCode =
        response))
  }
}
