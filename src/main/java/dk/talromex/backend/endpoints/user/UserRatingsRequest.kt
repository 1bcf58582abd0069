package dk.talromex.backend.endpoints.user

import errors.ThrowableMapper
import http.HttpStatusUtils
import io.ktor.http.Url
import reflection.TypeInfo
import results.ResultScope

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.UserRatings

import kotlin.reflect.typeOf

/**
 * Wraps one user-ratings call. Every outcome other than decoded ratings data ends in scope.fail.
 */
internal class UserRatingsRequest(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) {
    suspend operator fun invoke(scope: ResultScope<BackendClientError<Unit>>): UserRatings {
        val res = scope.bind(client.requestHttpResponse(url, block))
        val httpResponse = res.response()
        if (!HttpStatusUtils.isSuccess(httpResponse)) {
            // With an empty acceptedErrorCodes, every non-success status fails here. E.g. with
            // [404], a 404 goes on to decode a failure body, while a 500 fails as "Not accepted
            // (http status code: 500)".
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
                // If typeOf throws, the type falls back to null, so the converter gets only the
                // class.
                res.bodyConverter().convert(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        runCatching { typeOf<BackendResponse.Failure<Unit, UserRatings>>() }.getOrNull(),
                    ),
                ) as BackendResponse.Failure<Unit, UserRatings>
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

        // A conversion error or a failed cast becomes a BackendError carrying the mapped cause,
        // tagged with this response.
        runCatching {
            res.bodyConverter().convert(
                TypeInfo(
                    BackendResponse.Success::class,
                    runCatching { typeOf<BackendResponse.Success<Unit, UserRatings>>() }.getOrNull(),
                ),
            ) as BackendResponse.Success<Unit, UserRatings>
        }.mapCatching {
            // A decoded success whose data is null fails rather than returning.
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
