/*
 * Sends the remove-favorite-rental-ad DELETE request and checks its response, returning nothing on
 * success. A non-2xx status listed in acceptedErrorCodes must decode as a BackendResponse.Failure
 * and is then raised as ApiError. Other non-2xx statuses and any body that fails to decode are
 * raised as BackendError with the status.
 */
package dk.talromex.backend.endpoints.rentalad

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

internal suspend fun removeFavoriteRentalAdDeleteRequest(
    d: Raise<BackendClientError<Unit>>,
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    val result = (client.requestHttpResponse(url, block)).invoke(d)

    val response = result.status
    // isSuccess covers statuses 200 to 299, so a 302, for instance, is treated as a failure and,
    // unless 302 is in acceptedErrorCodes, raised as Not accepted.
    if (!response.isSuccess()) {
        if (acceptedErrorCodes.contains(response.value)) {
            try {
                val typeInfo = TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, Unit>>()
                    } catch (e: Throwable) {
                        null
                    },
                )
                // A missing or mistyped body fails the cast and is reported as a backend error
                result.call.bodyNullable(typeInfo) as BackendResponse.Failure<Unit, Unit>
                // Arrow's raise throws a CancellationException subtype that nonFatalOrThrow
                // rethrows, so this ApiError leaves the catch unchanged.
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

    // A 2xx with an empty or differently shaped body fails the cast and still ends as a
    // BackendError here.
    try {
        val typeInfo = TypeInfo(
            BackendResponse.Success::class,
            try {
                typeOf<BackendResponse.Success<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            },
        )
        // Only the shape of the body is checked; the call itself yields nothing
        result.call.bodyNullable(typeInfo) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        d.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
    }
}
