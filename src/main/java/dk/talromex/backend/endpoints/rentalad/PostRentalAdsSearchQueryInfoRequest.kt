/*
 * Sends the rental-ad search-query-info request and turns the HTTP response into either the
 * decoded RentalAdsSearchQueryInfoResponse or a raised BackendClientError. A non-2xx status whose
 * code is in acceptedErrorCodes must decode as a BackendResponse.Failure and is then reported as
 * ApiError. Any other non-2xx status, a body that fails to decode, or a success without data
 * becomes a BackendError carrying the status.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoResponse
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun postRentalAdsSearchQueryInfoRequest(
    d: Raise<BackendClientError<Unit>>,
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalAdsSearchQueryInfoResponse {
    // Invoking the returned action with d lets it raise through the same context as the rest of
    // this function.
    val result = (client.requestHttpResponse(url, block)).invoke(d)

    val response = result.status
    if (!response.isSuccess()) {
        // For example, with acceptedErrorCodes = [400, 404] a 404 goes through the Failure decode
        // below, while a 500 gets the message "Not accepted (http status code: 500)".
        if (acceptedErrorCodes.contains(response.value)) {
            try {
                val typeInfo = TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, RentalAdsSearchQueryInfoResponse>>()
                    } catch (e: Throwable) {
                        null
                    },
                )
                // A missing or mistyped body fails the cast and is reported as a backend error
                result.call.bodyNullable(typeInfo) as BackendResponse.Failure<Unit, RentalAdsSearchQueryInfoResponse>
                // The Failure payload is discarded; Arrow's raise throws a CancellationException
                // subtype, which nonFatalOrThrow in the catch rethrows, so this ApiError is not
                // rewrapped as a BackendError.
                d.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                d.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
            }
        } else {
            d.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.value})"),
            )
        }
    }

    // Reached only with a success status, because every non-success branch above ends in d.raise.
    return try {
        val typeInfo = TypeInfo(
            BackendResponse.Success::class,
            try {
                typeOf<BackendResponse.Success<Unit, RentalAdsSearchQueryInfoResponse>>()
            } catch (e: Throwable) {
                null
            },
        )
        val success = result.call.bodyNullable(typeInfo) as BackendResponse.Success<Unit, RentalAdsSearchQueryInfoResponse>
        success.data ?: run {
            d.raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Missing required data section in backend success response"),
            )
        }
    } catch (e: Throwable) {
        d.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
    }
}
