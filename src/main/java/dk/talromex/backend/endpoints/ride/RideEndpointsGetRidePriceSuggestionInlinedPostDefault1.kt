package dk.talromex.backend.endpoints.ride

import Ga.HttpStatusUtils
import io.ktor.http.Url
import N4.ThrowableMapper
import O4.ResultScope
import Ra.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.typeOf

/**
 * Every failure path ends in scope.fail, so this returns only a non-null RidePriceSuggestion from
 * a success response.
 */
private suspend inline fun BackendClient.postRidePriceSuggestion(scope: ResultScope<BackendClientError<Unit>>, url: Url, noinline block: HttpRequestBuilder.() -> Unit, acceptedErrorCodes: List<Int>): RidePriceSuggestion {
  val httpResult = scope.execute(requestHttpResponse(url = url, block = block))
  val status = httpResult.response()
  if (!(HttpStatusUtils.isSuccess(status))) {
    // Error statuses missing from acceptedErrorCodes fail before the body is read; with an empty
    // list, every error status fails here.
    if (!(status.statusCode() in acceptedErrorCodes)) {
      scope.fail(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.statusCode()})"))
    }
    // The cast and the raised ApiError stay inside the try, as failures there are mapped to a BackendError
    try {
      // If typeOf throws, conversion gets a null kotlinType rather than aborting.
      httpResult.bodyConverter().convert(TypeInfo(type = BackendResponse.Failure::class,kotlinType = try { typeOf<BackendResponse.Failure<Unit,dk.talromex.backend.model.domain.rides.RidePriceSuggestion>>() } catch (e: Throwable) { null })) as BackendResponse.Failure<Unit, RidePriceSuggestion>
      scope.fail(BackendClientError.ApiError(errorCode = Unit))
    }
    catch(`t`: Throwable) {
      scope.fail(BackendClientError.BackendError(cause = ThrowableMapper.map(t), httpStatusCode = status))
    }
  }
  try {
    val successResponse = httpResult.bodyConverter().convert(TypeInfo(type = BackendResponse.Success::class,kotlinType = try { typeOf<BackendResponse.Success<kotlin.Unit,dk.talromex.backend.model.domain.rides.RidePriceSuggestion>>() } catch (e: Throwable) { null })) as BackendResponse.Success<Unit, RidePriceSuggestion>
    // A success envelope without data counts as a backend error, not a null result.
    return successResponse.data ?: scope.fail(BackendClientError.BackendError(message = "Missing required data section in backend success response",
        httpStatusCode = status))
  }
  catch(`t`: Throwable) {
    scope.fail(BackendClientError.BackendError(cause = ThrowableMapper.map(t), httpStatusCode = status))
  }
}
