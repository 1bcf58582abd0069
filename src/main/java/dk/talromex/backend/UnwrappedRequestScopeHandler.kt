package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import errors.map
import io.ktor.http.Url
import http.isSuccess
import request.RequestBuilder
import result.ResultScope
import typeinfo.TypeInfo

/**
 * Like RequestScopeHandler, but the body is read as the payload itself, with no Success or Failure
 * envelope.
 */
internal class UnwrappedRequestScopeHandler(
    private val client: BackendClient,
    private val url: Url,
    private val block: RequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (ResultScope) -> Any? {

    override suspend operator fun invoke(scope: ResultScope): Any? =
        with(scope) {
            val call = execute(client.requestHttpResponse(url, block))
            val response = call.response()

            /* error response */
            if (!response.isSuccess()) {
                // Error statuses not listed in acceptedErrorCodes are rejected before the body is
                // read.
                if (response.statusCode() !in acceptedErrorCodes) {
                    /* reject unaccepted error code */
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = response,
                            internalErrorDescription = "Not accepted (http status code: ${response.statusCode()})",
                        ),
                    )
                }

                try {
                    // The whole failure body becomes the ApiError payload; a null read becomes a
                    // BackendError instead.
                    when (val failure = call.bodyReader().read(TypeInfo(Any::class, null))) {
                        null -> raise(
                            BackendClientError.BackendError(
                                httpStatusCode = response,
                                internalErrorDescription = "Missing response data in unwrapped backend failure response",
                            ),
                        )

                        else -> raise(BackendClientError.ApiError(failure))
                    }
                } catch (e: Throwable) {
                    raise(
                        BackendClientError.BackendError(
                            errorCode = e.map(),
                            httpStatusCode = response,
                        ),
                    )
                }
            }

            /* success */
            try {
                // Read as Any with no generic type, so the result is whatever the reader yields;
                // null is rejected.
                when (val resp = call.bodyReader().read(TypeInfo(Any::class, null))) {
                    null -> raise(
                        BackendClientError.BackendError(
                            httpStatusCode = response,
                            internalErrorDescription = "Missing response data in unwrapped backend success response",
                        ),
                    )

                    else -> resp
                }
            } catch (e: Throwable) {
                // Read or decoding failures are mapped to an error code alongside the response.
                raise(
                    BackendClientError.BackendError(
                        errorCode = e.map(),
                        httpStatusCode = response,
                    ),
                )
            }
        }
}
