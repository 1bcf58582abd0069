package dk.talromex.backend.endpoints.user

import errors.ThrowableMapper
import http.HttpStatusUtils
import io.ktor.http.Url
import reflection.TypeInfo
import results.ResultScope

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserRentals

import kotlin.reflect.typeOf

/**
 * Wraps one user-rentals call. Only decoded rentals data is returned; every other outcome ends in
 * scope.fail.
 */
internal class UserRentalsRequest(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) {
  suspend operator fun invoke(scope: ResultScope<BackendClientError<Unit>>): UserRentals {
    val res = scope.bind(client.requestHttpResponse(url, block))
    val httpResponse = res.response()
    if (!HttpStatusUtils.isSuccess(httpResponse)) {
      // With an empty acceptedErrorCodes, any non-success status fails here. E.g. with [409], a
      // 409 decodes a failure body, while a 503 fails as not accepted.
      if (!acceptedErrorCodes.contains(httpResponse.statusCode)) {
        scope.fail(
          BackendClientError.BackendError(
            httpStatusCode = httpResponse,
            technicalMessage = "Not accepted (http status code: ${httpResponse.statusCode})",
          ),
        )
      }
      // The raised ApiError also passes through the mapper before a BackendError is raised instead
      runCatching {
        // If typeOf throws, the converter gets only the class.
        res.bodyConverter().convert(
          TypeInfo(
            BackendResponse.Failure::class,
            runCatching { typeOf<BackendResponse.Failure<Unit, UserRentals>>() }.getOrNull(),
          ),
        ) as BackendResponse.Failure<Unit, UserRentals>
        val apiError = BackendClientError.ApiError(Unit)
        scope.fail(apiError)
      }.onFailure {
        val backendError = BackendClientError.BackendError(
          cause = ThrowableMapper.map(it),
          httpStatusCode = httpResponse,
        )
        scope.fail(backendError)
      }
    }

    // Decode or cast errors become a BackendError with the mapped cause and this response.
    runCatching {
      res.bodyConverter().convert(
        TypeInfo(
          BackendResponse.Success::class,
          runCatching { typeOf<BackendResponse.Success<Unit, UserRentals>>() }.getOrNull(),
        ),
      ) as BackendResponse.Success<Unit, UserRentals>
    }.mapCatching {
      // Null data in a decoded success fails rather than returning.
      it.data ?: scope.fail(
        BackendClientError.BackendError(
          httpStatusCode = httpResponse,
          technicalMessage = "Missing required data section in backend success response",
        ),
      )
    }.fold(
      onSuccess = { return it },
      onFailure = {
        val backendClientError = BackendClientError.BackendError(
          cause = ThrowableMapper.map(it),
          httpStatusCode = httpResponse,
        )
        scope.fail(backendClientError)
      },
    )
  }
}
