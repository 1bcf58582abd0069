/*
 * Runs a prepared request through the client and turns its HTTP response into either the decoded
 * data or a raised BackendClientError. A success status decodes the body as
 * BackendResponse.Success and returns its data. A failure status listed in acceptedErrorCodes
 * decodes a BackendResponse.Failure and raises its data as an ApiError. Any other status, missing
 * data or decoding error raises a BackendError carrying the status.
 */
package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

@PublishedApi
internal class BackendClientDeleteRequest(
    val client: BackendClient,
    val url: Url,
    val block: HttpRequestBuilder.() -> Unit,
    val acceptedErrorCodes: List<Int>
) {
    /**
     * Inline with reified BackendData and ApiError so typeOf can describe the full generic
     * envelope for the body converter; the casts are unchecked because bodyNullable yields Any?.
     */
    @Suppress("UNCHECKED_CAST")
    suspend inline fun <reified BackendData : Any, reified ApiError : Any> Raise<BackendClientError<*>>.execute(): BackendData {
        // The response function is given this Raise scope, and its status drives every branch
        // below.
        val result = (client.requestHttpResponse(url, block)).invoke(this)
        val response = result.status
        if (!response.isSuccess()) {
            // With acceptedErrorCodes [400, 422], a 422 reads the failure body, while a 500 raises
            // "Not accepted (http status code: 500)".
            if (response.value in acceptedErrorCodes) {
                // Any error while reading the body, the raised one included, is reported from the catch
                try {
                    // A null body fails the non-null cast and ends in the catch as a BackendError.
                    val failure = result.call.bodyNullable(
                        TypeInfo(
                            BackendResponse.Failure::class,
                            try {
                                // If typeOf throws, null is passed and the converter is built from the
                                // class alone.
                                typeOf<BackendResponse.Failure<ApiError, BackendData>>()
                            } catch (e: Throwable) {
                                null
                            }
                        )
                    ) as BackendResponse.Failure<ApiError, BackendData>
                    // Present data becomes an ApiError; an envelope without data is a
                    // BackendError.
                    failure.data?.let {
                        raise(BackendClientError.ApiError(it))
                    } ?: run {
                        raise(
                            BackendClientError.BackendError(
                                httpStatusCode = response,
                                message = "Missing required data section in backend failure response"
                            )
                        )
                    }
                } catch (e: Throwable) {
                    // Non-fatal decode or cast errors are wrapped with the status; nonFatalOrThrow
                    // rethrows fatal throwables.
                    raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
                }
            } else {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = response,
                        message = "Not accepted (http status code: ${response.value})"
                    )
                )
            }
        } else {
            try {
                val success = result.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Success::class,
                        try {
                            typeOf<BackendResponse.Success<ApiError, BackendData>>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Success<ApiError, BackendData>
                // Present data is returned straight from execute; a missing payload raises a
                // BackendError with the success status.
                success.data?.let {
                    return it
                } ?: run {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = response,
                            message = "Missing required data section in backend success response"
                        )
                    )
                }
            } catch (e: Throwable) {
                raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
            }
        }
    }
}
