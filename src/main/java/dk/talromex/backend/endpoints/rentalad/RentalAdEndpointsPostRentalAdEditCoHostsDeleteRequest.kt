/*
 * Posts a co-host deletion request, sorts the HTTP status into three outcomes and reports failures
 * through an Arrow Raise scope. A companion handler reacts to what was raised. A success needs a
 * body that converts to BackendResponse.Success. An accepted error code needs a
 * BackendResponse.Failure body and then raises ApiError. Any other non-success status raises
 * BackendError without reading the body.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.http.Url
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
 * Non-success statuses always end in scope.raise; only a success status whose body converts returns
 * normally.
 */
public suspend fun BackendClient.postRentalAdEditCoHostsDeleteRequest(scope: Raise<BackendClientError<Unit>>, url: Url, block: Function1<Any?, Unit>, acceptedErrorCodes: List<Int>): Unit {
  var call: HttpResponse = (requestHttpResponse(url, block)).invoke(scope)
  var response: HttpStatusCode = call.status
  if (response.isSuccess()) {
    run {
      try {
        val converter: HttpClientCall = call.call
        // Without a resolvable type the body is read by its class alone
        val kTypeOf: KType? = try {
          typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
          null
        }
        // The result is thrown away, so this only checks the payload; a read or cast failure turns
        // into a BackendError that keeps the status.
        converter.bodyNullable(TypeInfo(BackendResponse.Success::class, kTypeOf)) as BackendResponse.Success<Unit, Unit>
      } catch (cause: Throwable) {
        val error = BackendClientError.BackendError(cause = cause.nonFatalOrThrow(), httpStatusCode = response)
        scope.raise(error)
      }
    }
  } else if (response.value !in acceptedErrorCodes) {
    // For example, status 403 with acceptedErrorCodes [404] raises here with message "Not accepted
    // (http status code: 403)".
    scope.raise(BackendClientError.BackendError(httpStatusCode = response, message = "Not accepted (http status code: ${response.value})"))
  } else {
    run {
      try {
        val converter: HttpClientCall = call.call
        // Without a resolvable type the body is read by its class alone
        val kTypeOf: KType? = try {
          typeOf<BackendResponse.Failure<Unit, Unit>>()
        } catch (e: Throwable) {
          null
        }
        converter.bodyNullable(TypeInfo(BackendResponse.Failure::class, kTypeOf)) as BackendResponse.Failure<Unit, Unit>
        // The catch below cannot swallow this raise, because its cancellation-based exception is
        // rethrown by nonFatalOrThrow, so callers see ApiError.
        scope.raise(BackendClientError.ApiError(Unit))
      } catch (cause: Throwable) {
        val error = BackendClientError.BackendError(cause = cause.nonFatalOrThrow(), httpStatusCode = response)
        scope.raise(error)
      }
    }
  }
}

public suspend fun BackendClient.handleRentalAdEditCoHostsDeleteError(error: BackendClientError<Unit>): Unit {
  // ApiError falls through with no action; only BackendError reaches logging.
  when (error) {
    is BackendClientError.ApiError -> {
    }

    is BackendClientError.BackendError -> {
      // Only a 401 status triggers the unauthorized hook, and it runs before the error is logged.
      if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
        this.handleUnauthorized()
      }

      this.logBackendError(error)
    }
  }
}
