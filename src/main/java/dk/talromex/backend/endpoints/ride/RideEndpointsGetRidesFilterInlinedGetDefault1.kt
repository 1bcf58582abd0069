package dk.talromex.backend.endpoints.ride

import Ga.HttpStatusUtils
import io.ktor.http.Url
import N4.ThrowableMapper
import O4.ResultScope
import Ra.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RidesFilter
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.typeOf

/**
 * Both branches of the error path end in scope.fail, so the success parse below only runs for
 * success statuses.
 */
private suspend inline fun BackendClient.getRidesFilter(scope: ResultScope<BackendClientError<Unit>>, url: Url, noinline block: HttpRequestBuilder.() -> Unit, acceptedErrorCodes: List<Int>): RidesFilter {
  val httpResult = scope.execute(requestHttpResponse(url = url, block = block))
  val status = httpResult.response()
  if (!(HttpStatusUtils.isSuccess(status))) {
    // Error codes outside acceptedErrorCodes fail without parsing the body; an empty list rejects
    // every error status.
    if (!(status.statusCode() in acceptedErrorCodes)) {
      scope.fail(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.statusCode()})"))
    }
    // The cast and the raised ApiError stay inside the try, as failures there are mapped to a BackendError
    try {
      httpResult.bodyConverter().convert(TypeInfo(type = BackendResponse.Failure::class,kotlinType = try { typeOf<BackendResponse.Failure<Unit,dk.talromex.backend.model.domain.rides.RidesFilter>>() } catch (e: Throwable) { null })) as BackendResponse.Failure<Unit, RidesFilter>
      scope.fail(BackendClientError.ApiError(errorCode = Unit))
    }
    catch(`t`: Throwable) {
      scope.fail(BackendClientError.BackendError(cause = ThrowableMapper.map(t), httpStatusCode = status))
    }
  }
  try {
    // A failing typeOf leaves kotlinType null instead of throwing out of the request.
    val successResponse = httpResult.bodyConverter().convert(TypeInfo(type = BackendResponse.Success::class,kotlinType = try { typeOf<BackendResponse.Success<kotlin.Unit,dk.talromex.backend.model.domain.rides.RidesFilter>>() } catch (e: Throwable) { null })) as BackendResponse.Success<Unit, RidesFilter>
    // Missing data in a success response is reported as a backend error rather than returned.
    return successResponse.data ?: scope.fail(BackendClientError.BackendError(message = "Missing required data section in backend success response",
        httpStatusCode = status))
  }
  catch(`t`: Throwable) {
    scope.fail(BackendClientError.BackendError(cause = ThrowableMapper.map(t), httpStatusCode = status))
  }
}
