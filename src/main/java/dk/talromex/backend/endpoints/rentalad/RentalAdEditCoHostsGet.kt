/*
 * Fetches a rental ad's co-hosts and returns them as RentalAdEditCoHosts, or raises a
 * BackendClientError through the caller's Raise scope. A 2xx body is parsed as a success envelope
 * and its data is returned. Any other status is either rejected at once or, if it is in
 * acceptedErrorCodes, parsed as a failure envelope and reported as ApiError(Unit).
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Get co-hosts for a specific rental ad
 */

suspend fun BackendClient.rentalAdEditCoHostsGet(
    raise: Raise<BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalAdEditCoHosts = with(raise) {
    // bind() stops here with the request's own error when the call itself fails.
    val httpResponse: HttpResponse = requestHttpResponse(url, block).bind()
    val status: HttpStatusCode = httpResponse.status
    // Only statuses that isSuccess() rejects enter here; all others go straight to the success parse.
    if (!status.isSuccess()) {
        // Error statuses outside the accepted list are not parsed
        if (status.value !in acceptedErrorCodes) {
            // Example: with acceptedErrorCodes = listOf(400), a 404 ends here with "Not accepted
            // (http status code: 404)", while a 400 goes on to the failure parse.
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: " + status.value + ")"
                )
            )
        }
        try {
            // The body is read without a KType when it can't be built
            val type: KType? = try {
                typeOf<BackendResponse.Failure<Unit, RentalAdEditCoHosts>>()
            } catch (e: Throwable) {
                null
            }
            // The failure body is only checked to deserialize, then dropped. nonFatalOrThrow below
            // rethrows the cancellation exception that Arrow's raise throws, so the ApiError
            // survives the catch.
            httpResponse.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalAdEditCoHosts>
            raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
    try {
        val type: KType? = try {
            typeOf<BackendResponse.Success<Unit, RentalAdEditCoHosts>>()
        } catch (e: Throwable) {
            null
        }
        val success = httpResponse.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalAdEditCoHosts>
        success.data
            ?: raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
    } catch (e: Throwable) {
        // A null body fails the non-null cast and ends here as a BackendError carrying the status.
        raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}
