/*
 * Performs a backend call and converts the response envelope into a result within an Arrow Raise
 * scope. Only a success status with data present returns normally. Rejected statuses, unreadable
 * bodies and failure envelopes all raise a BackendClientError instead.
 */
package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Runs the request and unwraps the backend response envelope, failing the scope on any error.
 */
class PostRequestLambda(private val client: BackendClient, private val url: Url, private val block: HttpRequestBuilder.() -> Unit, private val acceptedErrorCodes: List<Int>) : suspend (Raise<BackendClientError<*>>) -> Any? {

    override suspend fun invoke(scope: Raise<BackendClientError<*>>): Any? {
        // Runs the request with the same scope, so any error it raises stops here before the
        // status is checked.
        val callResult = (client.requestHttpResponse(url, block)).invoke(scope)

        val response = callResult.status
        return if (response.isSuccess()) {
            try {
                // The body may decode to null; the cast then throws, and the catch reports that as
                // a BackendError.
                val body = callResult.call.bodyNullable(TypeInfo(BackendResponse.Success::class, typeOf<BackendResponse.Success<Any?, Any?>>())) as BackendResponse.Success<*, *>
                body.data ?: scope.raise(BackendClientError.BackendError(httpStatusCode = response, message = "Missing required data section in backend success response"))
            } catch (t: Throwable) {
                // Raise's cancellation is rethrown by nonFatalOrThrow, so the missing-data raise
                // is not wrapped again.
                scope.raise(BackendClientError.BackendError(cause = t.nonFatalOrThrow(), httpStatusCode = response))
            }
        } else {
            // Example: a 500 with acceptedErrorCodes [409] raises here, while a 409 goes on to
            // decode a failure body.
            if (response.value !in acceptedErrorCodes) {
                scope.raise(BackendClientError.BackendError(httpStatusCode = response, message = "Not accepted (http status code: ${response.value})"))
            }
            try {
                val body = callResult.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, typeOf<BackendResponse.Failure<Any?, Any?>>())) as BackendResponse.Failure<*, *>
                // Even an accepted status raises: an ApiError carrying the data, or a BackendError
                // when data is absent.
                body.data?.let { data ->
                    scope.raise(BackendClientError.ApiError(data))
                } ?: scope.raise(BackendClientError.BackendError(httpStatusCode = response, message = "Missing required data section in backend failure response"))
            } catch (t: Throwable) {
                scope.raise(BackendClientError.BackendError(cause = t.nonFatalOrThrow(), httpStatusCode = response))
            }
        }
    }
}
