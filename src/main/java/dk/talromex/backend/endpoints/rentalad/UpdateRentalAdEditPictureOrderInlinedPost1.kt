package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import effect.ResultScope
import errors.ThrowableMapper
import http.HttpStatusUtils
import io.ktor.http.Url
import reflection.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Sends the request and reports any outcome other than a readable success body as an error in
 * scope. The decoded body is not returned.
 */
private suspend fun BackendClient.updateRentalAdEditPictureOrderInlinedPost1(
    scope: ResultScope<in BackendClientError<out Unit>>,
    url: Url,
    block: kotlin.Function1<*, *>,
    acceptedErrorCodes: kotlin.collections.List<kotlin.Int>
) {
    val result = scope.bind(requestHttpResponse(url, block))
    val response = result.response
    if (!HttpStatusUtils.isSuccess(response)) {
        // A non-success status outside acceptedErrorCodes is reported without reading the body.
        if (!acceptedErrorCodes.contains(response.statusCode)) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.statusCode})"
                )
            )
        }
        try {
            val converter = result.bodyConverter
            // If the full type cannot be built at runtime, only the class is used
            val failureType: KType? = try {
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
            // The cast result is discarded. Conversion only checks that the body reads as a
            // Failure, and any exception becomes a BackendError.
            converter.convert(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, Unit>
            scope.raise(BackendClientError.ApiError(error = Unit))
        } catch (e: Throwable) {
            scope.raise(
                BackendClientError.BackendError(
                    throwable = ThrowableMapper.map(e),
                    httpStatusCode = response
                )
            )
        }
    }
    try {
        val converter = result.bodyConverter
        // If the full type cannot be built at runtime, only the class is used
        val successType: KType? = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
            null
        }
        // A success status whose body does not read as Success is reported as a BackendError with
        // the status.
        converter.convert(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        scope.raise(
            BackendClientError.BackendError(
                throwable = ThrowableMapper.map(e),
                httpStatusCode = response
            )
        )
    }
}
