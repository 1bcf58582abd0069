package dk.talromex.backend.endpoints.user

import Ga.J_2
import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure
import dk.talromex.backend.model.domain.users.UserRentalsAll
import kotlin.reflect.typeOf

public suspend fun BackendClient.postUserRentalsAllInlined(apiBase: d_2<BackendClientError<Unit>>, url: q0_2, block: (Any?) -> Unit, acceptedErrorCodes: List<Int>): UserRentalsAll {
  return apiBase.c(requestHttpResponse(url, block)).let { httpResponse ->
    val status = httpResponse.e()
    when {
      K_2.b(status) -> {
        try {
          // The body is read without a reflected type when it cannot be resolved
          val response = httpResponse.d0().a(
            a_2(
              BackendResponse.Success::class,
              try { typeOf<BackendResponse.Success<Unit, UserRentalsAll>>() } catch (e: Throwable) { null }
            )
          ) as BackendResponse.Success<Unit, UserRentalsAll>
          // A success response without a data section is reported as a BackendError carrying the
          // status, not returned as null.
          response.data ?: apiBase.b(BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend success response"))
        } catch (ex: Throwable) {
          // Any failure while reading or casting the body, including malformed JSON, becomes a
          // BackendError tagged with the HTTP status.
          apiBase.b(BackendClientError.BackendError(k_2.a(ex), status))
        }
      }
      else -> {
        val err = status.g0()
        // Only codes listed in acceptedErrorCodes are read as a Failure body; any other code is
        // reported as a BackendError first.
        if (err !in acceptedErrorCodes) {
          apiBase.b(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: $err)"))
        }
        try {
          httpResponse.d0().a(
            a_2(
              BackendResponse.Failure::class,
              try { typeOf<BackendResponse.Failure<Unit, UserRentalsAll>>() } catch (e: Throwable) { null }
            )
          ) as BackendResponse.Failure<Unit, UserRentalsAll>
          // This endpoint's failure type is Unit, so the body is only checked for shape and
          // ApiError always carries Unit.
          apiBase.b(BackendClientError.ApiError(Unit))
        } catch (ex: Throwable) {
          apiBase.b(BackendClientError.BackendError(k_2.a(ex), status))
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
      if (error.httpStatusCode == J_2.w.U()) handleUnauthorized()

      logBackendError(error)
    }
  }
}

public suspend fun BackendClient.requestPhoneVerificationCodeInlined(apiBase: d_2<BackendClientError<UpdateUserPhoneNumberFailure>>, url: q0_2, block: (Any?) -> Unit, acceptedErrorCodes: List<Int>): Unit {
  return apiBase.c(requestHttpResponse(url, block)).let { httpResponse ->
    val status = httpResponse.e()
    when {
      K_2.b(status) -> {
        try {
          // The body is read without a reflected type when it cannot be resolved
          httpResponse.d0().a(
            a_2(
              BackendResponse.Success::class,
              try { typeOf<BackendResponse.Success<UpdateUserPhoneNumberFailure, Unit>>() } catch (e: Throwable) { null }
            )
          ) as BackendResponse.Success<UpdateUserPhoneNumberFailure, Unit>
          // The body is read only to check that it has the Success shape; its contents are
          // discarded.
          Unit
        } catch (ex: Throwable) {
          apiBase.b(BackendClientError.BackendError(k_2.a(ex), status))
        }
      }
      else -> {
        val err = status.g0()
        if (err !in acceptedErrorCodes) {
          apiBase.b(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: $err)"))
        }
        try {
          val response = httpResponse.d0().a(
            a_2(
              BackendResponse.Failure::class,
              try { typeOf<BackendResponse.Failure<UpdateUserPhoneNumberFailure, Unit>>() } catch (e: Throwable) { null }
            )
          ) as BackendResponse.Failure<UpdateUserPhoneNumberFailure, Unit>
          // The failure payload becomes an ApiError; a failure body without data is reported as a
          // BackendError instead.
          apiBase.b(
            response.data?.let { data -> BackendClientError.ApiError(data) }
              ?: BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend failure response")
          )
        } catch (ex: Throwable) {
          apiBase.b(BackendClientError.BackendError(k_2.a(ex), status))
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
      if (error.httpStatusCode == J_2.w.U()) handleUnauthorized()

      logBackendError(error)
    }
  }
}
