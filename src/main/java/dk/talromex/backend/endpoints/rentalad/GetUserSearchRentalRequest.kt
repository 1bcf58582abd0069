/*
 * Issues one HTTP call and converts its response into a UserSearchRental result, reporting
 * failures through the Raise scope as a BackendClientError. A successful status is decoded as
 * BackendResponse.Success and its data section is returned. An unsuccessful one raises
 * BackendError, except for codes in acceptedErrorCodes, whose body is decoded as
 * BackendResponse.Failure and then raised as ApiError.
 */
package dk.talromex.backend.endpoints.rentalad

import io.ktor.http.Url
import io.ktor.client.request.HttpRequestBuilder

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserSearchRental

import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Fetches one endpoint and returns its data section, or raises a BackendClientError<*> through the
 * given scope.
 */
class GetUserSearchRentalRequest(
    private val backendClient: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) {
    suspend operator fun invoke(
        scope: Raise<BackendClientError<Unit>>,
    ): UserSearchRental {
        val httpCallResult = (backendClient.requestHttpResponse(url, block)).invoke(scope)
        val httpStatus = httpCallResult.status

        // Non-success responses are only parsed as a failure body when their status code is accepted.
        if (!httpStatus.isSuccess()) {
            // Example: with acceptedErrorCodes = [400, 404], status 409 raises "Not accepted (http
            // status code: 409)", while status 400 moves on to the failure parse, since raise does
            // not return.
            if (httpStatus.value !in acceptedErrorCodes) {
                scope.raise(BackendClientError.BackendError(
                        httpStatusCode = httpStatus,
                        message = "Not accepted (http status code: ${httpStatus.value})"),
                )
            }

            try {
                // Decoding acts as a validity check: if an accepted error body is not a valid
                // Failure, the catch below raises BackendError rather than ApiError.
                val parsedResponse =
                    httpCallResult.call
                        .bodyNullable(TypeInfo(BackendResponse.Failure::class, typeOf<BackendResponse.Failure<Unit, UserSearchRental>>()))
                        as BackendResponse.Failure<Unit, UserSearchRental>
                scope.raise(
                    BackendClientError.ApiError(
                        data = Unit,
                    ),
                )
            } catch (e: Throwable) {
                // The raise in the try leaves via a cancellation exception that nonFatalOrThrow
                // throws again, so the ApiError survives this catch.
                scope.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = httpStatus))
            }
        }

        try {
            val parsedResponse = httpCallResult.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    typeOf<BackendResponse.Success<Unit, UserSearchRental>>(),
                ),
            ) as BackendResponse.Success<Unit, UserSearchRental>
            // Data that is null in a decoded success body is raised as a BackendError instead of
            // being returned.
            return parsedResponse.data ?: scope.raise(
                BackendClientError.BackendError(
                    message = "Missing required data section in backend success response",
                    httpStatusCode = httpStatus),
            )
        } catch (e: Throwable) {
            return scope.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = httpStatus))
        }
    }
}
