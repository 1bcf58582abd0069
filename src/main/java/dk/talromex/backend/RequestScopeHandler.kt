/*
 * Performs a request inside an Arrow Raise scope, unwraps a BackendResponse envelope and returns
 * its data section or raises a BackendClientError. A non-2xx status is rejected unless it is
 * listed in acceptedErrorCodes. In that case the body is decoded as a Failure, and its data
 * becomes an ApiError. A 2xx body is decoded as a Success, and its data is returned.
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

internal class RequestScopeHandler(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<*>>) -> Any? {
    override suspend operator fun invoke(scope: Raise<BackendClientError<*>>): Any? =
        with(scope) {
            val call = (client.requestHttpResponse(url, block)).invoke(this)
            val response = call.status

            /* error response */
            if (!response.isSuccess()) {
                // For example, with acceptedErrorCodes of listOf(404), a 404 goes on to be
                // decoded, while a 500 is raised here as not accepted.
                if (response.value !in acceptedErrorCodes) {
                    /* reject unaccepted error code */
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = response,
                            message = "Not accepted (http status code: ${response.value})"),
                    )
                }

                try {
                    val reader = call.call
                    // If typeOf fails, the TypeInfo carries only the class, with a null Kotlin
                    // type.
                    val type = try {
                        typeOf<BackendResponse.Failure<Any, Any>>()
                    } catch (ignored: Throwable) {
                        null
                    }
                    // A null body, or a body of another type, makes the cast throw and ends in the
                    // BackendError below.
                    val failure = reader.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<*, *>
                    val data = failure.data
                    // A failure without data is a backend error. Otherwise, its data reaches the
                    // caller as an ApiError.
                    raise(
                        if (data == null) {
                            BackendClientError.BackendError(
                                httpStatusCode = response,
                                message = "Missing required data section in backend failure response")
                        } else {
                            BackendClientError.ApiError(data)
                        },
                    )
                } catch (e: Throwable) {
                    // A decoding or cast failure is raised as a BackendError that keeps the cause
                    // and the status.
                    raise(
                        BackendClientError.BackendError(
                            cause = e.nonFatalOrThrow(),
                            httpStatusCode = response),
                    )
                }
            }

            /* success */
            try {
                val reader = call.call
                val type = try {
                    typeOf<BackendResponse.Success<Any, Any>>()
                } catch (ignored: Throwable) {
                    null
                }
                val resp = reader.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<*, *>
                // A success envelope must carry data, so a null data section is raised instead of
                // returned.
                if (resp.data == null) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = response,
                            message = "Missing required data section in backend success response"),
                    )
                }
                resp.data
            } catch (e: Throwable) {
                raise(
                    BackendClientError.BackendError(
                        cause = e.nonFatalOrThrow(),
                        httpStatusCode = response),
                )
            }
        }
}
