package dk.talromex.backend.endpoints.rentalad

import httpcall.HttpCallResult
import http.HttpResponse
import http.HttpStatusUtils
import io.ktor.http.Url
import errors.ThrowableMapper
import result.ResultScope
import typeinfo.TypeInfo
import converter.BodyConverter
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Performs the GET and returns the filter only for a 2xx response whose body decodes with a
 * non-null data section; every other outcome goes through fail.
 */
public suspend fun ResultScope<BackendClientError<Unit>>.rentalAdEndpointsGetRentalAdsFilterInlinedGetDefault1(
    client: BackendClient, url: Url, block: Function1<*, *>, acceptedErrorCodes: List<Int>): RentalAdsFilter {
  val httpRequest = client.requestHttpResponse(url, block)
  val callResult: HttpCallResult = call(httpRequest)
  val httpResponse: HttpResponse = callResult.response()
  if (!HttpStatusUtils.isSuccess(httpResponse)) {
    // A non-2xx status not listed in acceptedErrorCodes becomes a BackendError without the body
    // being read.
    if (!acceptedErrorCodes.contains(httpResponse.statusCode())) {
      fail(BackendClientError.BackendError(httpStatusCode = httpResponse,
          message = "Not accepted (http status code: ${ httpResponse.statusCode() })"))
    }
    try {
      val bodyConverter: BodyConverter = callResult.bodyConverter()
      // If the reflected type cannot be built, null is passed and conversion has only the raw
      // Failure class to go on.
      val bodyType: KType? = try {
        typeOf<BackendResponse.Failure<Unit, RentalAdsFilter>>()
      } catch (t: Throwable) {
        null
      }
      // Only the body's type is checked; the API error itself carries no payload.
      val responseBody: BackendResponse.Failure<Unit, RentalAdsFilter> =
          bodyConverter.convert(TypeInfo(BackendResponse.Failure::class, bodyType))
              as BackendResponse.Failure<Unit, RentalAdsFilter>
      // A decodable failure body for an accepted status becomes an ApiError with no payload.
      fail(BackendClientError.ApiError(Unit))
    } catch (t: Throwable) {
      // An undecodable body becomes a BackendError with the mapped cause and the response
      // attached.
      fail(BackendClientError.BackendError(cause = ThrowableMapper.map(t), httpStatusCode = httpResponse))
    }
  }
  try {
    val bodyConverter: BodyConverter = callResult.bodyConverter()
    // Same null fallback as for the failure body.
    val bodyType: KType? = try {
      typeOf<BackendResponse.Success<Unit, RentalAdsFilter>>()
    } catch (t: Throwable) {
      null
    }
    val responseBody: BackendResponse.Success<Unit, RentalAdsFilter> =
        bodyConverter.convert(TypeInfo(BackendResponse.Success::class, bodyType))
            as BackendResponse.Success<Unit, RentalAdsFilter>
    // A 2xx response without a data section is a backend fault, not an empty result.
    if (responseBody.data == null) {
      fail(BackendClientError.BackendError(httpStatusCode = httpResponse,
          message = "Missing required data section in backend success"
              + " response"))
    }
    return responseBody.data
  } catch (t: Throwable) {
    fail(BackendClientError.BackendError(cause = ThrowableMapper.map(t), httpStatusCode = httpResponse))
  }
}
