/*
 * Requests a MessageStream and reports failures by raising a BackendClientError on the given scope
 * rather than returning. A non-2xx status outside acceptedErrorCodes is raised straight away as
 * BackendError. An accepted one must have a body readable as BackendResponse.Failure, and then
 * raises ApiError(Unit). A 2xx body is read as BackendResponse.Success and its data returned, with
 * a missing data section raised as BackendError.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.stream.stream.MessageStream
import io.ktor.http.Url
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

suspend fun BackendClient.getStream(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    builder: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): MessageStream {
    val response = (requestHttpResponse(url, builder)).invoke(scope)
    val status = response.status
    if (!status.isSuccess()) {
        // Accepted codes skip this and go on to parse a Failure body, e.g. 404 when
        // acceptedErrorCodes is [404].
        if (status.value !in acceptedErrorCodes) {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})")
            )
        }
        try {
            // Without a reflectable type only the class is used to read the body
            val type: KType? = try {
                typeOf<BackendResponse.Failure<Unit, MessageStream>>()
            } catch (e: Throwable) {
                null
            }
            response.call.body(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, MessageStream>
            // Raise exits by throwing a cancellation, which nonFatalOrThrow below rethrows, so
            // this ApiError is not rewrapped as BackendError.
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
    try {
        val type: KType? = try {
            typeOf<BackendResponse.Success<Unit, MessageStream>>()
        } catch (e: Throwable) {
            null
        }
        val success = response.call.body(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, MessageStream>
        // Null data counts as a backend error, not an empty stream.
        return success.data ?: scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Missing required data section in backend success response")
        )
    } catch (e: Throwable) {
        // Body-reading failures end here, carrying the response status.
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}
