/*
 * Sends a notification-preferences request through the client and maps the HTTP response either to
 * a normal return or to a raised BackendClientError. Transport failures from the request are
 * raised through bind. A non-success status raises a BackendError unless it is listed in
 * acceptedErrorCodes; in that case a failure body is decoded and an ApiError is raised. A success
 * status must decode as a success body.
 */
package dk.talromex.backend.endpoints.user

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

internal suspend fun Raise<BackendClientError<Unit>>.sendNotificationPreferences(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
) {
    val httpResponse = client.requestHttpResponse(url, block).bind()
    val status = httpResponse.status
    if (!status.isSuccess()) {
        // For example, a 404 missing from acceptedErrorCodes stops here with a "Not accepted"
        // BackendError; an empty list rejects every non-success status.
        if (!acceptedErrorCodes.contains(status.value)) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})"
                )
            )
        }
        try {
            // The type is optional for the body decoder, so a failing lookup falls back to null
            val failureType: KType? = try {
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (t: Throwable) {
                null
            }
            // The decoded failure body is thrown away, and the raised ApiError carries only Unit.
            httpResponse.call.body(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, Unit>
            raise(BackendClientError.ApiError(Unit))
        } catch (t: Throwable) {
            raise(BackendClientError.BackendError(t.nonFatalOrThrow(), status))
        }
    }
    try {
        val successType: KType? = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (t: Throwable) {
            null
        }
        // Returning normally signals success, and a body that fails to decode raises a
        // BackendError carrying the status.
        httpResponse.call.body(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, Unit>
    } catch (t: Throwable) {
        raise(BackendClientError.BackendError(t.nonFatalOrThrow(), status))
    }
}
