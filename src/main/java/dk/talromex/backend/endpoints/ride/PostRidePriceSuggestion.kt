/*
 * Calls one endpoint through requestHttpResponse under the caller's Raise scope and yields a
 * RidePriceSuggestion or raises a BackendClientError. The status is checked first. A non-success
 * status outside acceptedErrorCodes becomes a BackendError with a "Not accepted" message. An
 * accepted error code has its body read as BackendResponse.Failure before an ApiError with Unit
 * data is raised. On success, BackendResponse.Success is read and its data returned. For example,
 * a 500 with acceptedErrorCodes [400, 422] raises "Not accepted (http status code: 500)".
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Every failure path ends in scope.raise, so this returns only a non-null RidePriceSuggestion from
 * a success response.
 */
private suspend inline fun BackendClient.postRidePriceSuggestion(scope: Raise<BackendClientError<Unit>>, url: Url, noinline block: HttpRequestBuilder.() -> Unit, acceptedErrorCodes: List<Int>): RidePriceSuggestion {
  val httpResult = (requestHttpResponse(url = url, block = block)).invoke(scope)
  val status = httpResult.status
  if (!(status.isSuccess())) {
    // Only codes listed in acceptedErrorCodes go on to parse a Failure body.
    if (!(status.value in acceptedErrorCodes)) {
      scope.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.value})"))
    }
    // The cast and the raised ApiError stay inside the try, as failures there are mapped to a BackendError
    try {
      // The result is not kept, and the raised ApiError below always holds Unit.
      httpResult.call.bodyNullable(TypeInfo(type = BackendResponse.Failure::class,kotlinType = try { typeOf<BackendResponse.Failure<Unit,dk.talromex.backend.model.domain.rides.RidePriceSuggestion>>() } catch (e: Throwable) { null })) as BackendResponse.Failure<Unit, RidePriceSuggestion>
      scope.raise(BackendClientError.ApiError(data = Unit))
    }
    catch(`t`: Throwable) {
      scope.raise(BackendClientError.BackendError(cause = t.nonFatalOrThrow(), httpStatusCode = status))
    }
  }
  try {
    val successResponse = httpResult.call.bodyNullable(TypeInfo(type = BackendResponse.Success::class,kotlinType = try { typeOf<BackendResponse.Success<kotlin.Unit,dk.talromex.backend.model.domain.rides.RidePriceSuggestion>>() } catch (e: Throwable) { null })) as BackendResponse.Success<Unit, RidePriceSuggestion>
    // A success body whose data is null is raised as a BackendError that keeps the status.
    return successResponse.data ?: scope.raise(BackendClientError.BackendError(message = "Missing required data section in backend success response",
        httpStatusCode = status))
  }
  catch(`t`: Throwable) {
    // Parse or cast errors that are not fatal become a BackendError with the cause attached.
    scope.raise(BackendClientError.BackendError(cause = t.nonFatalOrThrow(), httpStatusCode = status))
  }
}
