package dk.talromex.backend.endpoints.rentalad

import body.BodyConverter
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import errors.ThrowableMapper
import http.HttpResponse
import http.HttpStatusUtils
import io.ktor.http.Url
import httpcall.HttpCallResult
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import raise.ResultScope
import reflection.TypeInfo

/**
 * Non-success statuses always end in scope.fail; only a success status whose body converts returns
 * normally.
 */
public suspend fun BackendClient.postRentalAdEditCoHostsAddToCarRequest(scope: ResultScope<BackendClientError<Unit>>, url: Url, block: Function1<Any?, Unit>, acceptedErrorCodes: List<Int>): Unit {
  var call: HttpCallResult = scope.call(requestHttpResponse(url, block))
  var response: HttpResponse = call.response()
  if (HttpStatusUtils.isSuccess(response)) {
    run {
      try {
        val converter: BodyConverter = call.bodyConverter()
        // Without a resolvable type the body is read by its class alone
        val kTypeOf: KType? = try {
          typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
          null
        }
        // The result is discarded; converting only checks that the body reads as a success
        // envelope.
        converter.convert(TypeInfo(BackendResponse.Success::class, kTypeOf)) as BackendResponse.Success<Unit, Unit>
      } catch (cause: Throwable) {
        val error = BackendClientError.BackendError(cause = ThrowableMapper.map(cause), httpStatusCode = response)
        scope.fail(error)
      }
    }
  } else if (response.statusCode() !in acceptedErrorCodes) {
    // The body is not read here, so an empty list turns every non-success status into a
    // BackendError.
    scope.fail(BackendClientError.BackendError(httpStatusCode = response, message = "Not accepted (http status code: ${response.statusCode()})"))
  } else {
    run {
      try {
        val converter: BodyConverter = call.bodyConverter()
        // Without a resolvable type the body is read by its class alone
        val kTypeOf: KType? = try {
          typeOf<BackendResponse.Failure<Unit, Unit>>()
        } catch (e: Throwable) {
          null
        }
        converter.convert(TypeInfo(BackendResponse.Failure::class, kTypeOf)) as BackendResponse.Failure<Unit, Unit>
        // An accepted status still fails, as ApiError, even when its body converts.
        scope.fail(BackendClientError.ApiError(Unit))
      } catch (cause: Throwable) {
        val error = BackendClientError.BackendError(cause = ThrowableMapper.map(cause), httpStatusCode = response)
        scope.fail(error)
      }
    }
  }
}

public suspend fun BackendClient.handleRentalAdEditCoHostsAddToCarError(error: BackendClientError<Unit>): Unit {
  when (error) {
    is BackendClientError.ApiError -> {
    }

    is BackendClientError.BackendError -> {
      // Unauthorized responses are handled and then still logged; ApiError is neither handled nor
      // logged.
      if (error.httpStatusCode == HttpResponse.Companion.unauthorized()) {
        this.handleUnauthorized()
      }

      this.logBackendError(error)
    }
  }
}
