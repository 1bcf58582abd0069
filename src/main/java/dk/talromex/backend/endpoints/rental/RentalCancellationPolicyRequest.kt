package dk.talromex.backend.endpoints.rental

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Runs the request and returns the data of a successful backend response.
 * Any other outcome is raised on [scope] as a [BackendClientError<*>].
 */
suspend fun BackendClient.rentalCancellationPolicyRequest(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): RentalCancellationPolicy = (requestHttpResponse(url, block)).invoke(scope)
    .run {
        // Every branch in this block ends in scope.raise, which never returns, so the success
        // decode below only runs for successful statuses.
        if (!status.isSuccess()) {
            // If acceptedErrorCodes is empty, every unsuccessful status is reported here as a
            // BackendError.
            if (status.value !in acceptedErrorCodes) {
                scope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})"
                    )
                )
            }
            // The decoded failure body is thrown away. Decoding only checks that an accepted error
            // carries a well-formed failure envelope; a malformed one becomes a BackendError
            // rather than an ApiError.
            runCatching {
                call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        // The full type is optional; the class alone is used when it can't be built
                        try {
                            typeOf<BackendResponse.Failure<Unit, RentalCancellationPolicy>>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Failure<Unit, RentalCancellationPolicy>
            }
                .getOrElse { e ->
                    scope.raise(
                        BackendClientError.BackendError(
                            cause = e.nonFatalOrThrow(),
                            httpStatusCode = status
                        )
                    )
                }

            // An accepted status with a readable failure body is reported as an ApiError with no
            // payload.
            scope.raise(BackendClientError.ApiError(Unit))
        }
        // If decoding fails, this is a BackendError. A body that decodes but has null data also
        // fails, naming the missing section.
        runCatching {
            call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    // The full type is optional; the class alone is used when it can't be built
                    try {
                        typeOf<BackendResponse.Success<Unit, RentalCancellationPolicy>>()
                    } catch (e: Throwable) {
                        null
                    }
                )
            ) as BackendResponse.Success<Unit, RentalCancellationPolicy>
        }
            .getOrElse { e ->
                scope.raise(
                    BackendClientError.BackendError(
                        cause = e.nonFatalOrThrow(),
                        httpStatusCode = status
                    )
                )
            }
            .data
            ?: scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
    }
