/*
 * Builds a deferred backend call whose returned suspend function fetches the response inside an
 * Arrow Raise scope and turns it into either a Unit return or a raised BackendClientError.
 * Unlisted error codes, accepted codes with a Failure body, and bodies that fail to decode each
 * end in a raise.
 */
package dk.talromex.backend.endpoints.rentalad

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Calling this fetches nothing; each run of the returned lambda calls requestHttpResponse again
 * with the given scope.
 */
private fun deleteIncompleteRentalAdRequest(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): suspend (Raise<in BackendClientError<Unit>>) -> Unit = { scope ->
    val result: HttpResponse = (client.requestHttpResponse(url, block)).invoke(scope)
    val status = result.status
    if (!status.isSuccess()) {
        // Membership is tested on the numeric code from status.value, so acceptedErrorCodes holds plain
        // ints.
        if (!acceptedErrorCodes.contains(status.value)) {
            // With acceptedErrorCodes [400], a 404 raises here with message "Not accepted (http
            // status code: 404)" and no body is read.
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})")
            )
        }
        // Accepted error codes carry a BackendResponse.Failure body
        try {
            val call: HttpClientCall = result.call
            val failureType = try {
                // If typeOf throws, null is passed on and the converter gets only the class.
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
            // Decoding only confirms that the body has the Failure shape; the value is dropped
            // before ApiError(Unit) is raised.
            call.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, Unit>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables, so only non-fatal decode errors become a
            // BackendError carrying the status.
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
    try {
        val call: HttpClientCall = result.call
        val successType = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
            null
        }
        // Only 2xx responses reach this point; the Success body is decoded and discarded, and the
        // lambda returns Unit.
        call.bodyNullable(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}
