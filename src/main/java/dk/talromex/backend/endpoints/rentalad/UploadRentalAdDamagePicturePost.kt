package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Returns normally only for a success status with a decodable Success body; every other outcome is
 * raised into the scope.
 */
internal suspend fun Raise<BackendClientError<Unit>>.postUploadRentalAdDamagePicture(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    // A failed request is raised into the scope, so the steps below always work on a received
    // response.
    val result = (client.requestHttpResponse(url, block)).invoke(this)
    val response = result.status

    // Success: the body must decode as a Success response, any failure is reported as a BackendError
    if (response.isSuccess()) {
        try {
            val converter = result.call
            // If the full generic type cannot be built, conversion still runs with the class
            // alone.
            val successType = try {
                typeOf<BackendResponse.Success<Unit, Unit>>()
            } catch (typeError: Throwable) {
                null
            }
            val body = converter.bodyNullable(TypeInfo(BackendResponse.Success::class, successType))
            // The cast turns a body of the wrong type into an exception, reported below as a
            // BackendError.
            body as BackendResponse.Success<Unit, Unit>
            return
        } catch (e: Throwable) {
            raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
        }
    }

    // Status codes outside acceptedErrorCodes fail without reading the body
    if (!acceptedErrorCodes.contains(response.value)) {
        raise(
            BackendClientError.BackendError(
                httpStatusCode = response,
                message = "Not accepted (http status code: ${response.value})")
        )
    }

    // Accepted error codes: decode the Failure body and raise an ApiError
    try {
        val converter = result.call
        val failureType = try {
            typeOf<BackendResponse.Failure<Unit, Unit>>()
        } catch (typeError: Throwable) {
            null
        }
        val body = converter.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType))
        body as BackendResponse.Failure<Unit, Unit>
        raise(BackendClientError.ApiError(Unit))
    } catch (e: Throwable) {
        raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
    }
}
