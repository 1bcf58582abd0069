/*
 * Fetches a RentalAdsListYourCar over HTTP via the client and returns it on success, otherwise
 * raising a BackendClientError<Unit> in the caller's Raise scope. A non-2xx status outside
 * acceptedErrorCodes raises BackendError immediately. A listed one has its body decoded as a
 * Failure envelope and then raises ApiError(Unit). A 2xx status has its body decoded as a Success
 * envelope, and that envelope's data is returned. Any throwable during decoding is raised as
 * BackendError with that cause and the status.
 */
package dk.talromex.backend.endpoints.rentalad

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdsListYourCar
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Performs the GET and returns the car listing only for a 2xx response whose body decodes with a
 * non-null data section; every other outcome goes through raise.
 */
public suspend fun Raise<BackendClientError<Unit>>.getRentalAdsListYourCarRequest(
    client: BackendClient, url: Url, block: HttpRequestBuilder.() -> Unit, acceptedErrorCodes: List<Int>): RentalAdsListYourCar {
  val httpRequest = client.requestHttpResponse(url, block)
  val callResult: HttpResponse = httpRequest.invoke(this)
  val httpResponse: HttpStatusCode = callResult.status
  if (!httpResponse.isSuccess()) {
    // With acceptedErrorCodes = listOf(404), a 404 continues to body decoding, while a 503 raises
    // here with the message "Not accepted (http status code: 503)".
    if (!acceptedErrorCodes.contains(httpResponse.value)) {
      raise(BackendClientError.BackendError(httpStatusCode = httpResponse,
          message = "Not accepted (http status code: ${ httpResponse.value })"))
    }
    try {
      val bodyConverter: HttpClientCall = callResult.call
      val bodyType: KType? = try {
        typeOf<BackendResponse.Failure<Unit, RentalAdsListYourCar>>()
      } catch (t: Throwable) {
        null
      }
      // Only the body's type is checked; the API error itself carries no payload.
      val responseBody: BackendResponse.Failure<Unit, RentalAdsListYourCar> =
          bodyConverter.bodyNullable(TypeInfo(BackendResponse.Failure::class, bodyType))
              as BackendResponse.Failure<Unit, RentalAdsListYourCar>
      raise(BackendClientError.ApiError(Unit))
    } catch (t: Throwable) {
      raise(BackendClientError.BackendError(cause = t.nonFatalOrThrow(), httpStatusCode = httpResponse))
    }
  }
  // Only 2xx responses reach this point, because each non-success branch above ends in raise.
  try {
    val bodyConverter: HttpClientCall = callResult.call
    val bodyType: KType? = try {
      typeOf<BackendResponse.Success<Unit, RentalAdsListYourCar>>()
    } catch (t: Throwable) {
      null
    }
    val responseBody: BackendResponse.Success<Unit, RentalAdsListYourCar> =
        bodyConverter.bodyNullable(TypeInfo(BackendResponse.Success::class, bodyType))
            as BackendResponse.Success<Unit, RentalAdsListYourCar>
    return responseBody.data ?: run {
      raise(BackendClientError.BackendError(httpStatusCode = httpResponse,
          message = "Missing required data section in backend success"
              + " response"))
    }
  } catch (t: Throwable) {
    // Wraps decode or cast failures, such as a null body cast to the Success type. nonFatalOrThrow
    // rethrows fatal throwables, including Arrow's raise signal.
    raise(BackendClientError.BackendError(cause = t.nonFatalOrThrow(), httpStatusCode = httpResponse))
  }
}
