package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure
import dk.talromex.backend.model.domain.users.UserRentalsAll
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

public suspend fun BackendClient.postUserRentalsAllInlined(apiBase: Raise<BackendClientError<Unit>>, url: Url, block: (Any?) -> Unit, acceptedErrorCodes: List<Int>): UserRentalsAll {
  return (requestHttpResponse(url, block)).invoke(apiBase).let { httpResponse ->
    val status = httpResponse.status
    when {
      status.isSuccess() -> {
        try {
          // The body is read without a reflected type when it cannot be resolved
          val response = httpResponse.call.bodyNullable(
            TypeInfo(
              BackendResponse.Success::class,
              try { typeOf<BackendResponse.Success<Unit, UserRentalsAll>>() } catch (e: Throwable) { null }
            )
          ) as BackendResponse.Success<Unit, UserRentalsAll>
          // A success response without a data section is reported as a BackendError carrying the
          // status, not returned as null.
          response.data ?: apiBase.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend success response"))
        } catch (ex: Throwable) {
          // Any failure while reading or casting the body, including malformed JSON, becomes a
          // BackendError tagged with the HTTP status.
          apiBase.raise(BackendClientError.BackendError(ex.nonFatalOrThrow(), status))
        }
      }
      else -> {
        val err = status.value
        // Only codes listed in acceptedErrorCodes are read as a Failure body; any other code is
        // reported as a BackendError first.
        if (err !in acceptedErrorCodes) {
          apiBase.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: $err)"))
        }
        try {
          httpResponse.call.bodyNullable(
            TypeInfo(
              BackendResponse.Failure::class,
              try { typeOf<BackendResponse.Failure<Unit, UserRentalsAll>>() } catch (e: Throwable) { null }
            )
          ) as BackendResponse.Failure<Unit, UserRentalsAll>
          // This endpoint's failure type is Unit, so the body is only checked for shape and
          // ApiError always carries Unit.
          apiBase.raise(BackendClientError.ApiError(Unit))
        } catch (ex: Throwable) {
          apiBase.raise(BackendClientError.BackendError(ex.nonFatalOrThrow(), status))
        }
      }
    }
  }
}

public suspend fun BackendClient.handlePostUserRentalsAllError(error: BackendClientError<Unit>) {
  when (error) {
    is BackendClientError.ApiError<*> -> {}
    is BackendClientError.BackendError -> {
      // The unauthorized handler runs before logging, so it fires even when logging fails.
      if (error.httpStatusCode == HttpStatusCode.Unauthorized) handleUnauthorized()

      logBackendError(error)
    }
  }
}

public suspend fun BackendClient.requestPhoneVerificationCodeInlined(apiBase: Raise<BackendClientError<UpdateUserPhoneNumberFailure>>, url: Url, block: (Any?) -> Unit, acceptedErrorCodes: List<Int>): Unit {
  return (requestHttpResponse(url, block)).invoke(apiBase).let { httpResponse ->
    val status = httpResponse.status
    when {
      status.isSuccess() -> {
        try {
          // The body is read without a reflected type when it cannot be resolved
          httpResponse.call.bodyNullable(
            TypeInfo(
              BackendResponse.Success::class,
              try { typeOf<BackendResponse.Success<UpdateUserPhoneNumberFailure, Unit>>() } catch (e: Throwable) { null }
            )
          ) as BackendResponse.Success<UpdateUserPhoneNumberFailure, Unit>
          // The body is read only to check that it has the Success shape; its contents are
          // discarded.
          Unit
        } catch (ex: Throwable) {
          apiBase.raise(BackendClientError.BackendError(ex.nonFatalOrThrow(), status))
        }
      }
      else -> {
        val err = status.value
        if (err !in acceptedErrorCodes) {
          apiBase.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: $err)"))
        }
        try {
          val response = httpResponse.call.bodyNullable(
            TypeInfo(
              BackendResponse.Failure::class,
              try { typeOf<BackendResponse.Failure<UpdateUserPhoneNumberFailure, Unit>>() } catch (e: Throwable) { null }
            )
          ) as BackendResponse.Failure<UpdateUserPhoneNumberFailure, Unit>
          // The failure payload becomes an ApiError; a failure body without data is reported as a
          // BackendError instead.
          apiBase.raise(
            response.data?.let { data -> BackendClientError.ApiError(data) }
              ?: BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend failure response")
          )
        } catch (ex: Throwable) {
          apiBase.raise(BackendClientError.BackendError(ex.nonFatalOrThrow(), status))
        }
      }
    }
  }
}

public suspend fun BackendClient.handleRequestPhoneVerificationCodeError(error: BackendClientError<UpdateUserPhoneNumberFailure>) {
  // ApiError is an expected domain failure, so it is neither logged nor treated as unauthorized.
  when (error) {
    is BackendClientError.ApiError<*> -> {}
    is BackendClientError.BackendError -> {
      if (error.httpStatusCode == HttpStatusCode.Unauthorized) handleUnauthorized()

      logBackendError(error)
    }
  }
}
