/*
 * Runs one paginated backend request and turns its HTTP response into either the next page update
 * or a failure on the given result scope. The status picks one of three paths: a success status
 * decodes a Success envelope and returns its data, a status listed in acceptedErrorCodes decodes a
 * Failure envelope and ends with an ApiError, and any other status ends with a BackendError. Every
 * scope.fail call ends the call without returning.
 */
package dk.talromex.screens.users

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.users.UserRentalsAll.Section
import errors.ThrowableMapper
import http.HttpStatusUtils
import http.RequestUrl
import reflection.TypeInfo
import request.RequestBuilder
import result.ResultScope
import kotlin.reflect.typeOf

class PaginatedRequest(
    private val client: BackendClient,
    private val url: RequestUrl,
    private val block: RequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (ResultScope<BackendClientError<Unit>>) -> PaginatedResultUpdate<Section.Element, Section> {
    override suspend operator fun invoke(
        scope: ResultScope<BackendClientError<Unit>>,
    ): PaginatedResultUpdate<Section.Element, Section> {
        val response = scope.execute(
            client.requestHttpResponse(
                url,
                block,
            )
        )
        val status = response.response()

        // With acceptedErrorCodes [400, 404], a 404 takes the second branch and a 500 the third,
        // failing with "Not accepted (http status code: 500)".
        if (HttpStatusUtils.isSuccess(status)) {
            val successBody = try {
                response.body().receive(
                    TypeInfo(
                        BackendResponse.Success::class,
                        try {
                            // If the generic type cannot be built, the TypeInfo carries null and
                            // only the Success class.
                            typeOf<BackendResponse.Success<Unit, PaginatedResultUpdate<Section.Element, Section>>>()
                        } catch (e: Throwable) {
                            null
                        },
                    ),
                )
            } catch (e: Throwable) {
                // A decoding failure is mapped and reported together with the status that came
                // with the response.
                scope.fail(
                    BackendClientError.BackendError(
                        throwable = ThrowableMapper.map(e),
                        httpStatusCode = status,
                    ),
                )
            }
            // Anything that goes wrong while checking the body is reported as a backend error.
            val data = try {
                // Only the Success class is checked at runtime; its type arguments are erased.
                val successDeferred =
                    successBody as BackendResponse.Success<Unit, PaginatedResultUpdate<Section.Element, Section>>
                successDeferred.data
            } catch (e: Throwable) {
                scope.fail(
                    BackendClientError.BackendError(
                        throwable = ThrowableMapper.map(e),
                        httpStatusCode = status,
                    ),
                )
            }
            // A success envelope whose data is null is still a failure, since the page update is
            // required.
            if (data != null) {
                return data
            } else {
                scope.fail(
                    BackendClientError.BackendError(
                        message = "Missing required data section in backend success response",
                        httpStatusCode = status,
                    ),
                )
            }
        } else if (status.statusCode in acceptedErrorCodes) {
            val failureBody = try {
                response.body().receive(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        try {
                            typeOf<BackendResponse.Failure<Unit, PaginatedResultUpdate<Section.Element, Section>>>()
                        } catch (e: Throwable) {
                            null
                        },
                    ),
                )
            } catch (e: Throwable) {
                scope.fail(
                    BackendClientError.BackendError(
                        throwable = ThrowableMapper.map(e),
                        httpStatusCode = status,
                    ),
                )
            }
            try {
                // The cast rejects bodies that are not a Failure envelope, reporting them as
                // backend errors instead of API errors.
                failureBody as BackendResponse.Failure<Unit, PaginatedResultUpdate<Section.Element, Section>>
            } catch (e: Throwable) {
                scope.fail(
                    BackendClientError.BackendError(
                        throwable = ThrowableMapper.map(e),
                        httpStatusCode = status,
                    ),
                )
            }
            // The decoded failure body is not used further; the caller only learns that an
            // accepted API error occurred.
            scope.fail(BackendClientError.ApiError(Unit))
        } else {
            scope.fail(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.statusCode})",
                ),
            )
        }
    }
}
