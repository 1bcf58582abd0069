/*
 * Sends a request through the client and maps its outcome into the given raise scope, returning
 * nothing on success. An error status missing from acceptedErrorCodes raises a backend error at
 * once, while a listed one is decoded as a failure body and raised as an API error. A success
 * status must decode as a success body, and any decode or cast failure raises a backend error
 * carrying the status.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.http.Url
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend inline fun BackendClient.postUpdateRentalAdEditExtraEquipment(scope: Raise<BackendClientError<Unit>>, url: Url, noinline block: (Any?) -> Unit, acceptedErrorCodes: List<Int>) {
    val callResult = (requestHttpResponse(url, block)).invoke(scope)
    val response = callResult.status
    if (!response.isSuccess()) {
        // Example: with acceptedErrorCodes [400], status 500 raises here with the message naming
        // 500, while 400 goes on to the failure decode.
        if (!acceptedErrorCodes.contains(response.value)) {
            scope.raise(BackendClientError.BackendError(httpStatusCode = response, message = "Not accepted (http status code: ${response.value})"))
        }
        // Accepted error statuses carry a failure body that is reported as an API error
        try {
            val converter = callResult.call
            val failureType: KType? = try {
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
            val body = converter.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, Unit>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
        }
    }
    // Reached only on a success status, since every error path above ends in a raise.
    try {
        val converter = callResult.call
        val successType: KType? = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
            null
        }
        val body = converter.bodyNullable(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
    }
}
