/*
 * Fetches a RentalAdDamageDetail in an Arrow Raise scope, returning the decoded data or raising a
 * BackendClientError. Statuses outside acceptedErrorCodes, undecodable bodies and successes
 * without data raise BackendError with the status; an accepted error status whose failure body
 * decodes raises ApiError.
 */
package dk.talromex.backend.endpoints.rentalad

import io.ktor.http.Url

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail

import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun Raise<BackendClientError<Unit>>.fetchRentalAdDamageDetail(
    backendClient: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): RentalAdDamageDetail {
    // bind raises a failed request's own error before any status check.
    val response = backendClient.requestHttpResponse(url, block).bind()
    val status = response.status
    if (!status.isSuccess()) {
        // Example: with acceptedErrorCodes [404], a 404 goes on to body decoding, but a 500 raises
        // "Not accepted (http status code: 500)".
        if (!acceptedErrorCodes.contains(status.value)) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})"
                )
            )
        }
        // An accepted error status carries a failure body, which is raised as an API error
        try {
            // If typeOf throws, decoding falls back to the raw class.
            val type = try {
                typeOf<BackendResponse.Failure<Unit, RentalAdDamageDetail>>()
            } catch (e: Throwable) {
                null
            }
            response.call.body(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalAdDamageDetail>
            raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // raise throws a CancellationException, which nonFatalOrThrow rethrows, so the
            // ApiError escapes this catch; only decode errors become BackendError.
            raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
    try {
        val type = try {
            typeOf<BackendResponse.Success<Unit, RentalAdDamageDetail>>()
        } catch (e: Throwable) {
            null
        }
        val success = response.call.body(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalAdDamageDetail>
        // This missing-data raise also passes through the catch below unchanged.
        return success.data ?: raise(
            BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}
