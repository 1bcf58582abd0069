/*
 * Sends a damage-delete request and either returns normally or raises a BackendClientError.
 * Non-success statuses in acceptedErrorCodes whose body decodes as a Failure envelope raise
 * ApiError. Any other non-success status, or any body that fails to decode, raises BackendError.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend inline fun Raise<in BackendClientError<Unit>>.postRentalContractStepDamageDeleteBlock(
    client: BackendClient,
    url: Url,
    noinline block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    // Runs the request in this Raise scope, so errors raised there reach the same caller.
    val httpCallResult = (client.requestHttpResponse(url, block)).invoke(this)
    val httpResponse = httpCallResult.status
    if (!httpResponse.isSuccess()) {
        if (acceptedErrorCodes.contains(httpResponse.value)) {
            try {
                // An accepted error code should always correspond to an Api error response.
                httpCallResult.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        try {
                            // If typeOf throws, TypeInfo gets a null Kotlin type and decoding
                            // falls back to the class alone.
                            typeOf<BackendResponse.Failure<Unit, Unit>>()
                        } catch (ignored: Throwable) {
                            null
                        },
                    ),
                ) as BackendResponse.Failure<Unit, Unit>
                // This is raised inside the try, but nonFatalOrThrow rethrows Arrow's raise
                // exception, so ApiError is not converted into BackendError.
                raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
            }
        } else {
            raise(BackendClientError.BackendError(httpStatusCode = httpResponse, message = "Not accepted (http status code: ${httpResponse.value})"))
        }
    }
    try {
        // The Success body is decoded only to confirm its shape; its data is discarded and, unlike
        // the create call, not checked for null.
        httpCallResult.call.bodyNullable(
            TypeInfo(
                BackendResponse.Success::class,
                try {
                    typeOf<BackendResponse.Success<Unit, Unit>>()
                } catch (ignored: Throwable) {
                    null
                },
            ),
        ) as BackendResponse.Success<Unit, Unit>
        return
    } catch (e: Throwable) {
        raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
    }
}
