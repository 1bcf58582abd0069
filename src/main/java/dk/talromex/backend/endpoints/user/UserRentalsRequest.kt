/*
 * Runs one user-rentals HTTP call and returns its UserRentals data; any other outcome is raised as
 * a BackendClientError on the given scope. A non-success status outside acceptedErrorCodes raises
 * immediately. An accepted one must parse as a failure body and then raises an ApiError. A success
 * response must parse and contain data.
 */
package dk.talromex.backend.endpoints.user

import io.ktor.http.Url

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserRentals

import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Wraps one user-rentals call. Only decoded rentals data is returned; every other outcome ends in
 * scope.raise.
 */
internal class UserRentalsRequest(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) {
  suspend operator fun invoke(scope: Raise<BackendClientError<Unit>>): UserRentals {
    val res = (client.requestHttpResponse(url, block)).invoke(scope)
    val httpResponse = res.status
    if (!httpResponse.isSuccess()) {
      // For example, acceptedErrorCodes = [409] lets a 409 reach the failure-body decode, but a
      // 503 raises here.
      if (!acceptedErrorCodes.contains(httpResponse.value)) {
        scope.raise(
          BackendClientError.BackendError(
            httpStatusCode = httpResponse,
            message = "Not accepted (http status code: ${httpResponse.value})"),
        )
      }
      // The raised ApiError also passes through the mapper before a BackendError is raised instead
      runCatching {
        // The cast throws on a null or mismatched body, and that becomes a BackendError below.
        res.call.bodyNullable(
          TypeInfo(
            BackendResponse.Failure::class,
            runCatching { typeOf<BackendResponse.Failure<Unit, UserRentals>>() }.getOrNull(),
          ),
        ) as BackendResponse.Failure<Unit, UserRentals>
        val apiError = BackendClientError.ApiError(Unit)
        scope.raise(apiError)
      }.onFailure {
        // Only decode errors are handled here: the ApiError raised above is a cancellation, which
        // nonFatalOrThrow rethrows.
        val backendError = BackendClientError.BackendError(
          cause = it.nonFatalOrThrow(),
          httpStatusCode = httpResponse)
        scope.raise(backendError)
      }
    }

    runCatching {
      // Only success statuses arrive here, since every non-success branch ends in raise.
      res.call.bodyNullable(
        TypeInfo(
          BackendResponse.Success::class,
          runCatching { typeOf<BackendResponse.Success<Unit, UserRentals>>() }.getOrNull(),
        ),
      ) as BackendResponse.Success<Unit, UserRentals>
    }.mapCatching {
      // Missing data raises inside mapCatching, and fold rethrows that raise through
      // nonFatalOrThrow instead of wrapping it.
      it.data ?: scope.raise(
        BackendClientError.BackendError(
          httpStatusCode = httpResponse,
          message = "Missing required data section in backend success response"),
      )
    }.fold(
      onSuccess = { return it },
      onFailure = {
        val backendClientError = BackendClientError.BackendError(
          cause = it.nonFatalOrThrow(),
          httpStatusCode = httpResponse)
        scope.raise(backendClientError)
      },
    )
  }
}
