/*
 * Sends the photo-delete request through the client and sorts the HTTP status into three outcomes
 * within the Raise context. A 2xx body is decoded as a success envelope and then discarded. A
 * status listed in acceptErrorCodes is decoded as a failure envelope and raised as ApiError. Any
 * other status raises BackendError. If decoding fails on either decoded path, that also raises
 * BackendError, carrying the status.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/* ------------ DeleteRentalContractStepConditionPhotoPost ------------ */

internal suspend fun Raise<BackendClientError<Unit>>.deleteRentalContractStepConditionPhotoPost(
    client: BackendClient,
    url: Url,
    httpRequestBlockWithPayload: io.ktor.client.request.HttpRequestBuilder.() -> Unit,
    acceptErrorCodes: List<Int>,
): Unit {
    // The request helper returns a function that is applied to this Raise receiver, so the request
    // runs within the same error context as the rest of this call.
    val httpCallResult = (client.requestHttpResponse(url, httpRequestBlockWithPayload)).invoke(this)
    val httpResponse = httpCallResult.status
    return if (httpResponse.isSuccess()) {
        try {
            // The body is decoded only to check that it parses as a success envelope. The result
            // is dropped, and the branch ends with Unit.
            httpCallResult.call.body(
                TypeInfo(
                    BackendResponse.Success::class,
                    // The full type is optional; it is left out when it can't be resolved.
                    try {
                        typeOf<BackendResponse.Success<Unit, Unit>>()
                    } catch (ignored: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Success<Unit, Unit>
        } catch (error: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables such as cancellation instead of wrapping
            // them in BackendError.
            return raise(BackendClientError.BackendError(error.nonFatalOrThrow(), httpResponse))
        }
        Unit
    } else if (acceptErrorCodes.contains(httpResponse.value)) {
        try {
            httpCallResult.call.body(
                TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, Unit>>()
                    } catch (ignored: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Failure<Unit, Unit>
            // Even a well-formed failure body carries nothing forward. The error is raised as
            // ApiError(Unit), which the log helpers skip.
            return raise(BackendClientError.ApiError(Unit))
        } catch (error: Throwable) {
            return raise(BackendClientError.BackendError(error.nonFatalOrThrow(), httpResponse))
        }
    } else {
        // Statuses that are neither 2xx nor listed, e.g. a 500 when acceptErrorCodes is [400,
        // 404], end here without the body being read.
        return raise(BackendClientError.BackendError(httpStatusCode = httpResponse, message = "Not accepted (http status code: ${httpResponse.value})"))
    }
}
