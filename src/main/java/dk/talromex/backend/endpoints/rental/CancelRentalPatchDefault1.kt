package dk.talromex.backend.endpoints.rental

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.KType
import kotlin.reflect.typeOf

public suspend fun d_2<BackendClientError<Unit>>.cancelRentalPatchDefault(
  client: BackendClient,
  url: q0_2,
  block: Function1<Any?, Unit>,
  acceptedErrorCodes: List<Int>
) {
  val httpCall = client.requestHttpResponse(url, block).c()
  val httpResponse = httpCall.e()
  if (!K_2.b(httpResponse)) {
    // Codes outside acceptedErrorCodes skip body parsing and become a BackendError naming the
    // code.
    if (httpResponse.g0() in acceptedErrorCodes) {
      try {
        // Without a resolvable full type the body is read by its class alone
        val failureType: KType? = try {
          typeOf<BackendResponse.Failure<Unit, Unit>>()
        } catch (e: Throwable) {
          null
        }
        // The parsed failure is discarded and ApiError always carries Unit. Parsing only makes a
        // malformed body end as a BackendError instead.
        httpCall.d0()
          .a(a_2(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, Unit>
        b(BackendClientError.ApiError(Unit))
      } catch (e: Throwable) {
        // Any exception while reading or casting is wrapped with its cause here rather than
        // propagated.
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
        typeOf<BackendResponse.Success<Unit, Unit>>()
      } catch (e: Throwable) {
        null
      }
      httpCall.d0()
        .a(a_2(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, Unit>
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
