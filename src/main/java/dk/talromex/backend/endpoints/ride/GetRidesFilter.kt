/*
 * Runs a request through requestHttpResponse inside an Arrow Raise scope and either returns a
 * RidesFilter or raises a BackendClientError. A non-success status that is not in
 * acceptedErrorCodes raises a BackendError carrying that status. An accepted error status reads
 * the body as a BackendResponse.Failure and raises an ApiError with Unit data. A success status
 * reads a BackendResponse.Success and returns its data. For example, a 404 with acceptedErrorCodes
 * [404] raises ApiError, while with an empty list it raises BackendError "Not accepted (http
 * status code: 404)".
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RidesFilter
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Both branches of the error path end in scope.raise, so the success parse below only runs for
 * success statuses.
 */
private suspend inline fun BackendClient.getRidesFilter(scope: Raise<BackendClientError<Unit>>, url: Url, noinline block: HttpRequestBuilder.() -> Unit, acceptedErrorCodes: List<Int>): RidesFilter {
  val httpResult = (requestHttpResponse(url = url, block = block)).invoke(scope)
  val status = httpResult.status
  if (!(status.isSuccess())) {
    // With an empty acceptedErrorCodes list, every non-success status takes this branch.
    if (!(status.value in acceptedErrorCodes)) {
      scope.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.value})"))
    }
    // The cast and the raised ApiError stay inside the try, as failures there are mapped to a BackendError
    try {
      // The parsed Failure is discarded, so the ApiError never carries data from the body.
      httpResult.call.bodyNullable(TypeInfo(type = BackendResponse.Failure::class,kotlinType = try { typeOf<BackendResponse.Failure<Unit,dk.talromex.backend.model.domain.rides.RidesFilter>>() } catch (e: Throwable) { null })) as BackendResponse.Failure<Unit, RidesFilter>
      scope.raise(BackendClientError.ApiError(data = Unit))
    }
    catch(`t`: Throwable) {
      scope.raise(BackendClientError.BackendError(cause = t.nonFatalOrThrow(), httpStatusCode = status))
    }
  }
  try {
    // If typeOf throws, kotlinType is null and TypeInfo describes the Success class alone.
    val successResponse = httpResult.call.bodyNullable(TypeInfo(type = BackendResponse.Success::class,kotlinType = try { typeOf<BackendResponse.Success<kotlin.Unit,dk.talromex.backend.model.domain.rides.RidesFilter>>() } catch (e: Throwable) { null })) as BackendResponse.Success<Unit, RidesFilter>
    return successResponse.data ?: scope.raise(BackendClientError.BackendError(message = "Missing required data section in backend success response",
        httpStatusCode = status))
  }
  catch(`t`: Throwable) {
    // nonFatalOrThrow rethrows fatal throwables, so only non-fatal ones are wrapped here.
    scope.raise(BackendClientError.BackendError(cause = t.nonFatalOrThrow(), httpStatusCode = status))
  }
}
