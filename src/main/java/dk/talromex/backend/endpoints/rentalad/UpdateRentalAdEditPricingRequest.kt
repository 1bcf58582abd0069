/*
 * Sends the pricing update and maps its HTTP result onto the Raise scope: it either returns
 * normally or raises a BackendClientError. A non-2xx status is first checked against
 * acceptedErrorCodes, and only a listed code has its body decoded as BackendResponse.Failure,
 * which yields ApiError with Unit data. A 2xx status decodes the body as BackendResponse.Success,
 * and the function returns Unit. Any decode exception turns into a BackendError with the status
 * attached.
 */
package dk.talromex.backend.endpoints.rentalad

import io.ktor.client.request.HttpRequestBuilder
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

private suspend fun BackendClient.updateRentalAdEditPricingRequest(
    scope: Raise<in BackendClientError<out Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: kotlin.collections.List<kotlin.Int>
) {
    val result = (requestHttpResponse(url, block)).invoke(scope)
    val response = result.status
    if (!response.isSuccess()) {
        // Example: status 500 with acceptedErrorCodes [400, 409] is rejected here, while 409
        // passes on to failure-body decoding.
        if (!acceptedErrorCodes.contains(response.value)) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.value})"
                )
            )
        }
        try {
            val converter = result.call
            // If the full type cannot be built at runtime, only the class is used
            val failureType: KType? = try {
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
            converter.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, Unit>
            // raise never returns, so once an accepted error body has decoded, the success branch
            // below is skipped.
            scope.raise(BackendClientError.ApiError(data = Unit))
        } catch (e: Throwable) {
            scope.raise(
                BackendClientError.BackendError(
                    cause = e.nonFatalOrThrow(),
                    httpStatusCode = response
                )
            )
        }
    }
    try {
        val converter = result.call
        // If the full type cannot be built at runtime, only the class is used
        val successType: KType? = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
            null
        }
        // A successful decode only confirms that the 2xx body has the Success shape, because the
        // function's result is Unit.
        converter.bodyNullable(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        scope.raise(
            BackendClientError.BackendError(
                cause = e.nonFatalOrThrow(),
                httpStatusCode = response
            )
        )
    }
}
