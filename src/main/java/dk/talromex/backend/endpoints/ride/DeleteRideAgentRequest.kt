/*
 * Sends a ride-agent delete request and turns the outcome into a plain return or a
 * BackendClientError raised on scope. A failing status outside acceptedErrorCodes raises a
 * BackendError naming the code. A listed failing status has its body read as a Failure envelope,
 * then raises ApiError(Unit). A success status has its body read as a Success envelope, and the
 * function returns nothing. Non-fatal exceptions while reading a body become a BackendError
 * carrying the exception and status.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun BackendClient.deleteRideAgentRequest(
    scope: Raise<in BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    val response = (requestHttpResponse(url, block)).invoke(scope)
    val httpResponse = response.status
    if (!httpResponse.isSuccess()) {
        // With acceptedErrorCodes = [409], a 404 raises here, while a 409 goes on to the Failure
        // body read.
        if (httpResponse.value !in acceptedErrorCodes) scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = httpResponse,
                message = "Not accepted (http status code: ${httpResponse.value})"),
        )
        // Any failure while reading the body, including the raised error itself, is reported as a backend error
        try {
            val envelope = response.run {
                call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        // The full type is optional; fall back to the class alone when it cannot be built
                        try {
                            // If the full generic type cannot be built, TypeInfo gets null and the
                            // body is read by the Failure class alone.
                            typeOf<BackendResponse.Failure<Unit, Unit>>()
                        } catch (e: Throwable) {
                            null
                        },
                    ),
                )
            } as BackendResponse.Failure<Unit, Unit>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
        }
    }
    // Reached only on a success status, since every path in the failure branch ends in
    // scope.raise.
    try {
        val envelope = response.run {
            call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    try {
                        typeOf<BackendResponse.Success<Unit, Unit>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            )
        } as BackendResponse.Success<Unit, Unit>
        return
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
    }
}
