/*
 * Sends a picture upload request and turns its outcome into errors raised on the given Raise
 * scope. The client supplies the raw response. A non-success status outside acceptedErrorCodes
 * raises a backend error. An accepted status is read as a failure body and raised as an API error.
 * A success response is read as a success body, and the result is discarded.
 */
package dk.talromex.backend.endpoints.stream

import io.ktor.client.request.HttpRequestBuilder

import io.ktor.http.Url




import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse

import kotlin.jvm.functions.Function1
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal class UploadStreamPictureRequest(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (
    Raise<BackendClientError<Unit>>,
) -> Unit {
    override suspend fun invoke(
        scope: Raise<BackendClientError<Unit>>,
    ) {
        // An error raised while getting the response goes to the same scope, before any status
        // check.
        val response: HttpResponse = (client.requestHttpResponse(url, block)).invoke(scope)
        val status = response.status

        if (!status.isSuccess()) {
            // Example: with acceptedErrorCodes = [400], a 500 raises a backend error here, while a
            // 400 goes on to the failure-body read below.
            if (status.value !in acceptedErrorCodes) {
                scope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})"),
                )
            }

            // An accepted error code carries a failure body, reported as an API error
            try {
                response.call.body(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        try {
                            // If typeOf throws, null leaves only the class in the TypeInfo.
                            typeOf<BackendResponse.Failure<Unit, Unit>>()
                        } catch (e: Throwable) {
                            null
                        },
                    ),
                ) as BackendResponse.Failure<Unit, Unit>
                // Raising ends the call, so the success-body read below runs only for success
                // statuses.
                scope.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // A body that cannot be read as a failure is reported as a backend error;
                // nonFatalOrThrow rethrows fatal throwables.
                scope.raise(
                    BackendClientError.BackendError(
                        cause = e.nonFatalOrThrow(),
                        httpStatusCode = status),
                )
            }
        }

        try {
            // The decoded value is unused; reading it only checks that the body parses as a
            // success, and a failure to parse is raised as a backend error.
            response.call.body(
                TypeInfo(
                    BackendResponse.Success::class,
                    try {
                        typeOf<BackendResponse.Success<Unit, Unit>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Success<Unit, Unit>
        } catch (e: Throwable) {
            scope.raise(
                BackendClientError.BackendError(
                    cause = e.nonFatalOrThrow(),
                    httpStatusCode = status),
            )
        }
    }
}
