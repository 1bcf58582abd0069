package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import errors.map
import io.ktor.http.Url
import http.isSuccess
import request.RequestBuilder
import result.ResultScope
import typeinfo.TypeInfo
import kotlin.reflect.typeOf

internal class RequestScopeHandler(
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
                // Error statuses outside acceptedErrorCodes are rejected without reading the body;
                // an empty list rejects every error status.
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
                    val reader = call.bodyReader()
                    val type = try {
                        // If resolving the full generic type throws, type falls back to null and
                        // the read relies on the class alone.
                        typeOf<BackendResponse.Failure<Any, Any>>()
                    } catch (ignored: Throwable) {
                        null
                    }
                    val failure = reader.read(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<*, *>
                    val data = failure.data
                    // An accepted error status becomes ApiError carrying the failure's data, or
                    // BackendError when that data is null.
                    raise(
                        if (data == null) {
                            BackendClientError.BackendError(
                                httpStatusCode = response,
                                internalErrorDescription = "Missing required data section in backend failure response",
                            )
                        } else {
                            BackendClientError.ApiError(data)
                        },
                    )
                } catch (e: Throwable) {
                    // Failures while reading or casting the failure body are mapped to an error
                    // code, keeping the HTTP response.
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
                val reader = call.bodyReader()
                val type = try {
                    typeOf<BackendResponse.Success<Any, Any>>()
                } catch (ignored: Throwable) {
                    null
                }
                val resp = reader.read(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<*, *>
                // A success envelope without data is reported as a backend error rather than
                // returned as a null result.
                if (resp.data == null) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = response,
                            internalErrorDescription = "Missing required data section in backend success response",
                        ),
                    )
                }
                // The result is the envelope's data, not the envelope itself.
                resp.data
            } catch (e: Throwable) {
                raise(
                    BackendClientError.BackendError(
                        errorCode = e.map(),
                        httpStatusCode = response,
                    ),
                )
            }
        }
}
