/*
 * Sends a request through the given client and returns its FavoriteRentalAds, or raises a
 * BackendClientError. Non-2xx codes outside acceptedErrorCodes raise BackendError. Listed codes
 * must decode as a Failure envelope and then raise ApiError. 2xx responses must decode as a
 * Success envelope whose data is non-null.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.FavoriteRentalAds
import io.ktor.http.Url
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

public suspend fun Raise<BackendClientError<Unit>>.getFavoriteRentalAds(
    client: BackendClient,
    url: Url,
    acceptedErrorCodes: List<Int>,
    block: HttpRequestBuilder.() -> Unit,
): FavoriteRentalAds {
    val callResult = (client.requestHttpResponse(url, block)).invoke(this)
    val httpResponse = callResult.status

    if (!httpResponse.isSuccess()) {
        // For example, status 403 raises BackendError here unless 403 is in acceptedErrorCodes.
        if (httpResponse.value !in acceptedErrorCodes) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = httpResponse,
                    message = "Not accepted (http status code: ${httpResponse.value})"),
            )
        }
        try {
            val bodyConverter = callResult.call
            // The full generic type may not be resolvable at runtime; the class alone is used then
            val failureType: KType? =
                try {
                    typeOf<BackendResponse.Failure<Unit, FavoriteRentalAds>>()
                } catch (e: Throwable) {
                    null
                }
            // The decoded Failure is not used, but a body that will not decode ends as
            // BackendError rather than ApiError.
            bodyConverter.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, FavoriteRentalAds>
            raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
        }
    }

    // Any conversion exception is mapped through nonFatalOrThrow and keeps the response for
    // context.
    return try {
        val bodyConverter = callResult.call
        val successType: KType? =
            try {
                typeOf<BackendResponse.Success<Unit, FavoriteRentalAds>>()
            } catch (e: Throwable) {
                null
            }
        val response =
            bodyConverter.bodyNullable(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, FavoriteRentalAds>
        // A Success envelope with null data counts as a backend error. Like every raise here, it
        // passes through the catch, because nonFatalOrThrow rethrows the cancellation that raise
        // uses.
        response.data ?: raise(
            BackendClientError.BackendError(
                httpStatusCode = httpResponse,
                message = "Missing required data section in backend success response"),
        )
    } catch (e: Throwable) {
        // Deserialization errors, and a null body failing the non-null cast, become a BackendError
        // that carries the status.
        raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
    }
}
