package dk.talromex.backend.endpoints.rental

import Da.c_2
import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.jvm.functions.Function1
import kotlin.reflect.typeOf

public suspend fun BackendClient.postRentalContractStepCarInteriorPictureUploadRequest(scope: d_2<BackendClientError<Unit>>, url: q0_2, block: Function1<*, Unit>?, acceptedErrorCodes: List<Int>) {
  val callResult = scope.c(requestHttpResponse(url, block)) as c_2
  val response = callResult.e()
  if (K_2.b(response).not()) {
        // Codes listed in acceptedErrorCodes skip this non-accepted BackendError.
        if (response.g0() !in acceptedErrorCodes) {
      scope.b(BackendClientError.BackendError(httpStatusCode = response, nonAcceptedErrorMessage = "Not accepted (http status code: ${response.g0()})"))
    }
    try {
      val call = callResult.d0()
      // The full type is optional; the body is decoded from the class alone when it is missing
      val failureType = try {
        typeOf<BackendResponse.Failure<Unit, Unit>>()
      } catch (e: Throwable) {
        null
      }
      // The decoded value is unused; ApiError is reported only after it decodes, and carries Unit.
      call.a(a_2(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, Unit>
      scope.b(BackendClientError.ApiError(apiClientError = Unit))
    } catch (e: Throwable) {
      // A failure reading or decoding the body is wrapped together with the response.
      scope.b(BackendClientError.BackendError(k_2.a(e), response))
    }
  } else {
    try {
      val call = callResult.d0()
      val successType = try {
        typeOf<BackendResponse.Success<Unit, Unit>>()
      } catch (e: Throwable) {
        null
      }
      // The result is discarded; a body that fails to decode is reported as BackendError below.
      call.a(a_2(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
      scope.b(BackendClientError.BackendError(k_2.a(e), response))
    }
  }
}
