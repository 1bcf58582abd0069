package dk.talromex.backend.endpoints.ride

import response.HttpCallResult
import io.ktor.http.Url
import http.isSuccessful
import errors.toAppError
import result.ResultScope
import types.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RideDetails
import kotlin.reflect.typeOf

/**
 * Returns the Success envelope's data; any other outcome ends through fail with a
 * BackendClientError.
 */
internal suspend fun BackendClient.fetchRideDetails(
    scope: ResultScope<BackendClientError<Unit>>,
    url: Url,
    block: Function1<*, Unit>,
    acceptedErrorCodes: List<Int>
): RideDetails = with(scope) {
    val wrapResponse: HttpCallResult = scope.call(requestHttpResponse(url, block))
    val httpStatusCode = wrapResponse.status()

    if (!httpStatusCode.isSuccessful()) {
        // Check for custom accepted error codes
        if (!acceptedErrorCodes.contains(httpStatusCode.statusCode())) {
            // Non-success codes not in the list end here without reading the body; an empty list
            // rejects them all.
            fail(
                BackendClientError.BackendError(
                    httpStatusCode = httpStatusCode,
                    shortInfo = "Not accepted (http status code: ${httpStatusCode.statusCode()})"
                )
            )
        }

        // An accepted code still yields only ApiError(Unit); the decoded Failure body is
        // discarded.
        runCatching {
            wrapResponse.httpCall().body(
                TypeInfo(
                    BackendResponse.Failure::class,
                    // The full type is optional; it stays null where reflection fails
                    try {
                        typeOf<BackendResponse.Failure<Unit, RideDetails>>()
                    } catch (e: Throwable) {
                        null
                    }
                )
            ) as BackendResponse.Failure<Unit, RideDetails>

            fail(
                BackendClientError.ApiError(Unit)
            )
        }.getOrElse {
            fail(
                BackendClientError.BackendError(
                    throwable = it.toAppError(),
                    httpStatusCode = httpStatusCode
                )
            )
        }
    }

    runCatching {
        // The cast checks only the envelope class, since its type arguments are erased at runtime.
        val successWrapResponse = wrapResponse.httpCall().body(
            TypeInfo(
                BackendResponse.Success::class,
                // The full type is optional; it stays null where reflection fails
                try {
                    typeOf<BackendResponse.Success<Unit, RideDetails>>()
                } catch (e: Throwable) {
                    null
                }
            )
        ) as BackendResponse.Success<Unit, RideDetails>

        // Missing data counts as an error because the return type is non-null.
        successWrapResponse.data ?: fail(
            BackendClientError.BackendError(
                httpStatusCode = httpStatusCode,
                shortInfo = "Missing required data section in backend success response"
            )
        )
    }.getOrElse {
        // Decode or cast failures on a success status become a BackendError carrying the
        // throwable.
        fail(
            BackendClientError.BackendError(
                throwable = it.toAppError(),
                httpStatusCode = httpStatusCode
            )
        )
    }
}
