package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalConditionPhotos
import errors.toSerializationError
import io.ktor.http.Url
import http.isSuccessful
import reflection.TypeInfo
import result.ResultScope
import kotlin.reflect.typeOf

/**
 * Runs the request and returns the data of a successful backend response.
 * Any other outcome is raised on [scope] as a [BackendClientError].
 */
suspend fun BackendClient.rentalConditionPhotosRequest(
    scope: ResultScope<BackendClientError<Unit>>,
    url: Url,
    block: HttpRequest.() -> Unit,
    acceptedErrorCodes: List<Int>
): RentalConditionPhotos = scope.call(requestHttpResponse(url, block))
    .run {
        // Every branch in this block ends in scope.fail, which never returns, so the success
        // decode below only runs for successful statuses.
        if (!response.isSuccessful) {
            // If acceptedErrorCodes is empty, every unsuccessful status is reported here as a
            // BackendError.
            if (response.statusCode !in acceptedErrorCodes) {
                scope.fail(
                    BackendClientError.BackendError(
                        httpStatusCode = response,
                        recoveredFrom = "Not accepted (http status code: ${response.statusCode})"
                    )
                )
            }
            // The decoded failure body is thrown away. Decoding only checks that an accepted error
            // carries a well-formed failure envelope; a malformed one becomes a BackendError
            // rather than an ApiError.
            runCatching {
                bodyConverter.convert(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        // The full type is optional; the class alone is used when it can't be built
                        try {
                            typeOf<BackendResponse.Failure<Unit, RentalConditionPhotos>>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Failure<Unit, RentalConditionPhotos>
            }
                .getOrElse { e ->
                    scope.fail(
                        BackendClientError.BackendError(
                            error = e.toSerializationError(),
                            httpStatusCode = response
                        )
                    )
                }

            // An accepted status with a readable failure body is reported as an ApiError with no
            // payload.
            scope.fail(BackendClientError.ApiError(Unit))
        }
        // If decoding fails, this is a BackendError. A body that decodes but has null data also
        // fails, naming the missing section.
        runCatching {
            bodyConverter.convert(
                TypeInfo(
                    BackendResponse.Success::class,
                    // The full type is optional; the class alone is used when it can't be built
                    try {
                        typeOf<BackendResponse.Success<Unit, RentalConditionPhotos>>()
                    } catch (e: Throwable) {
                        null
                    }
                )
            ) as BackendResponse.Success<Unit, RentalConditionPhotos>
        }
            .getOrElse { e ->
                scope.fail(
                    BackendClientError.BackendError(
                        error = e.toSerializationError(),
                        httpStatusCode = response
                    )
                )
            }
            .data
            ?: scope.fail(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    recoveredFrom = "Missing required data section in backend success response"
                )
            )
    }
