/*
 * Posts a damage-update step request and maps its HTTP outcome onto the Raise scope, returning
 * nothing on success. Non-2xx statuses outside acceptedErrorCodes raise BackendError at once,
 * while accepted ones are decoded as BackendResponse.Failure and raise ApiError(Unit). A 2xx body
 * must decode as BackendResponse.Success; otherwise a BackendError wraps the cause.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun BackendClient.postRentalContractStepDamageUpdateResult(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    httpRequest: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    val call = (requestHttpResponse(url, httpRequest)).invoke(scope)
    val response = call.status

    if (!response.isSuccess()) {
        // Error status codes that are not accepted are raised without reading the body
        if (response.value !in acceptedErrorCodes) {
            // Example: with acceptedErrorCodes [400], status 404 raises here with message "Not
            // accepted (http status code: 404)", while status 400 goes on to decode the body.
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.value})"),
            )
        }

        try {
            // If typeOf throws, TypeInfo gets a null Kotlin type and only the class guides
            // deserialization.
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
            val body = call.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType))
            body as BackendResponse.Failure<*, *>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables instead of wrapping them as a
            // BackendError.
            scope.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = response))
        }
    }

    try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
            null
        }
        val body = call.call.bodyNullable(TypeInfo(BackendResponse.Success::class, successType))
        // The cast only checks that the decoded body is a Success, and its payload is discarded.
        body as BackendResponse.Success<*, *>
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = response))
    }
}
