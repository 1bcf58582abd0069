package dk.talromex.backend.endpoints.rental

import io.ktor.http.Url
import Ga.isSuccess
import O4.ResultScope
import Ra.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.RentalCancellationIntent
import kotlin.reflect.typeOf

/**
 * Decodes the response into the cancellation intent. Non-success statuses outside
 * acceptedErrorCodes fail as BackendError, and accepted ones fail as ApiError once their body
 * decodes.
 */
internal suspend inline fun ResultScope<BackendClientError<Unit>>.requestRentalCancellationIntent(
    client: BackendClient,
    url: Url,
    noinline block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalCancellationIntent {
    val response = call(client.requestHttpResponse(url, block))
    if (!response.response().isSuccess) {
        // An empty acceptedErrorCodes list turns every non-success status into a BackendError.
        if (response.response().statusCode !in acceptedErrorCodes) {
            fail(BackendError(null, response.response(), "Not accepted (http status code: ${response.response().statusCode})"))
        }
        val body = runCatching {
            // falls back to the class alone when the full type can't be built
            val type = try { typeOf<BackendResponse.Failure<Unit, RentalCancellationIntent>>() } catch (e: Throwable) { null }
            response.bodyConverter().convertOf(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalCancellationIntent>?
        }
            .getOrElse { cause -> fail(BackendError(N4.ThrowableMapper.map(cause), response.response())) }
        // The error payload type is Unit, so any failure body that decodes gives the same
        // ApiError.
        if (body != null) {
            fail(ApiError(Unit))
        } else {
            // a missing body cannot be read as a failure response
            fail(BackendError(N4.ThrowableMapper.map(NullPointerException("null cannot be cast to non-null type dk.talromex.backend.model.api.BackendResponse.Failure<R, A>")), response.response()))
        }
    }
    // Reached only for success statuses, since every branch above ends in fail.
    val body = runCatching {
        // falls back to the class alone when the full type can't be built
        val type = try { typeOf<BackendResponse.Success<Unit, RentalCancellationIntent>>() } catch (e: Throwable) { null }
        response.bodyConverter().convertOf(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalCancellationIntent>?
    }
        .getOrElse { cause -> fail(BackendError(N4.ThrowableMapper.map(cause), response.response())) } // error decoding
        ?: fail(BackendError(N4.ThrowableMapper.map(NullPointerException("null cannot be cast to non-null type dk.talromex.backend.model.api.BackendResponse.Success<R, A>")), response.response())) // unexpected content

    // A success envelope whose data is null still fails.
    return body.data ?: fail(BackendError(httpStatusCode = response.response(), message = "Missing required data section in backend success response"))
}
