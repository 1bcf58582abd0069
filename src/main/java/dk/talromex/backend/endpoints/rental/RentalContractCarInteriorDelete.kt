/*
 * Sends a car-interior delete request and returns nothing on success, raising a BackendClientError
 * otherwise. A status outside acceptedErrorCodes raises a BackendError at once. An accepted error
 * status must decode as a failure body and then raises an ApiError.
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

/**
 * It does the actual call to the backend and is responsible for handling the response.
 */
internal suspend fun Raise<BackendClientError<Unit>>.postRentalContractStepCarInteriorDelete(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
) {
    val result = (client.requestHttpResponse(url, block)).invoke(this)
    val response = result.status
    if (!response.isSuccess()) {
        if (!acceptedErrorCodes.contains(response.value)) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.value})"
                )
            )
        }
        // An accepted error code carries a failure body, which is reported as an API error
        try {
            result.call.body(
                TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        // If the full generic type cannot be built, TypeInfo gets a null Kotlin
                        // type and decoding works from the class alone.
                        typeOf<BackendResponse.Failure<Unit, Unit>>()
                    } catch (ex: Throwable) {
                        null
                    }
                )
            ) as BackendResponse.Failure<Unit, Unit>
            // The catch below also sees this raise, because raise throws; nonFatalOrThrow rethrows
            // it unwrapped, so the ApiError is kept.
            raise(BackendClientError.ApiError(Unit))
        } catch (ex: Throwable) {
            raise(BackendClientError.BackendError(ex.nonFatalOrThrow(), response))
        }
    }
    try {
        // The success body is decoded only so that a malformed one raises a BackendError; its data
        // is never read, so null data is accepted.
        result.call.body(
            TypeInfo(
                BackendResponse.Success::class,
                try {
                    typeOf<BackendResponse.Success<Unit, Unit>>()
                } catch (ex: Throwable) {
                    null
                }
            )
        ) as BackendResponse.Success<Unit, Unit>
    } catch (ex: Throwable) {
        // Decoding errors keep the response status; nonFatalOrThrow rethrows fatal throwables
        // rather than wrapping them.
        raise(BackendClientError.BackendError(ex.nonFatalOrThrow(), response))
    }
}
