/*
 * Sends a rental cancellation-intent request and maps the HTTP response to the decoded
 * RentalCancellationIntent or to a raised BackendClientError. A status that is neither a success
 * nor in acceptedErrorCodes becomes a BackendError at once, and the body is not read. An accepted
 * error status is decoded as a failure envelope only to confirm that it is one, and it then raises
 * ApiError(Unit). A success status is decoded as a success envelope whose data is returned.
 * Decoding exceptions, null bodies and missing data all become a BackendError with the response
 * status.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.RentalCancellationIntent
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend inline fun Raise<BackendClientError<Unit>>.requestRentalCancellationIntent(
    client: BackendClient,
    url: Url,
    noinline block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalCancellationIntent {
    // The value returned by requestHttpResponse is a function over this Raise scope, and it is
    // called to get the response.
    val response = (client.requestHttpResponse(url, block)).invoke(this)
    if (!response.status.isSuccess()) {
        // Example: a 500 with acceptedErrorCodes = [409] raises "Not accepted (http status code:
        // 500)".
        if (response.status.value !in acceptedErrorCodes) {
            raise(BackendError(null, response.status, "Not accepted (http status code: ${response.status.value})"))
        }
        // nonFatalOrThrow lets fatal throwables such as cancellation propagate, so only non-fatal
        // decoding errors become a BackendError.
        val body = runCatching {
            // falls back to the class alone when the full type can't be built
            val type = try { typeOf<BackendResponse.Failure<Unit, RentalCancellationIntent>>() } catch (e: Throwable) { null }
            response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalCancellationIntent>?
        }
            .getOrElse { cause -> raise(BackendError(cause.nonFatalOrThrow(), response.status)) }
        if (body != null) {
            // The failure body's content is discarded, so callers cannot tell one accepted error
            // from another.
            raise(ApiError(Unit))
        } else {
            // a missing body cannot be read as a failure response
            raise(BackendError((NullPointerException("null cannot be cast to non-null type dk.talromex.backend.model.api.BackendResponse.Failure<R, A>")).nonFatalOrThrow(), response.status))
        }
    }
    // Reached only for success statuses, since every branch above ends in raise.
    val body = runCatching {
        // falls back to the class alone when the full type can't be built
        val type = try { typeOf<BackendResponse.Success<Unit, RentalCancellationIntent>>() } catch (e: Throwable) { null }
        response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalCancellationIntent>?
    }
        .getOrElse { cause -> raise(BackendError(cause.nonFatalOrThrow(), response.status)) } // error decoding
        ?: raise(BackendError((NullPointerException("null cannot be cast to non-null type dk.talromex.backend.model.api.BackendResponse.Success<R, A>")).nonFatalOrThrow(), response.status)) // unexpected content

    // A success envelope whose data is null is still treated as a backend error rather than
    // returning null.
    return body.data ?: raise(BackendError(httpStatusCode = response.status, message = "Missing required data section in backend success response"))
}
