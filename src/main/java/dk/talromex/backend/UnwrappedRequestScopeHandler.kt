/*
 * Performs a request inside an Arrow Raise scope and takes the whole response body as the result,
 * with no envelope. A non-2xx status that is not listed in acceptedErrorCodes is raised as a
 * BackendError. An accepted status has its body raised as an ApiError. A 2xx body is returned as
 * it is. A null body or a decoding failure becomes a BackendError that carries the status.
 */
package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.Url
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal class UnwrappedRequestScopeHandler(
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
                // For example, with an empty acceptedErrorCodes, every non-2xx status, such as
                // 400, is raised here, and the body is never read.
                if (response.value !in acceptedErrorCodes) {
                    /* reject unaccepted error code */
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = response,
                            message = "Not accepted (http status code: ${response.value})"),
                    )
                }

                try {
                    // The body is requested as Any with no Kotlin type, so whatever it decodes to
                    // becomes the ApiError payload, with no data section check.
                    when (val failure = call.call.bodyNullable(TypeInfo(Any::class, null))) {
                        null -> raise(
                            BackendClientError.BackendError(
                                httpStatusCode = response,
                                message = "Missing response data in unwrapped backend failure response"),
                        )

                        else -> raise(BackendClientError.ApiError(failure))
                    }
                } catch (e: Throwable) {
                    raise(
                        BackendClientError.BackendError(
                            cause = e.nonFatalOrThrow(),
                            httpStatusCode = response),
                    )
                }
            }

            /* success */
            try {
                // The decoded body itself is the result here; only a null body is rejected.
                when (val resp = call.call.bodyNullable(TypeInfo(Any::class, null))) {
                    null -> raise(
                        BackendClientError.BackendError(
                            httpStatusCode = response,
                            message = "Missing response data in unwrapped backend success response"),
                    )

                    else -> resp
                }
            } catch (e: Throwable) {
                raise(
                    BackendClientError.BackendError(
                        cause = e.nonFatalOrThrow(),
                        httpStatusCode = response),
                )
            }
        }
}
