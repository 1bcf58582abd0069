/*
 * Builds the request block for rejecting a rental, which sends the request and then sorts the
 * response by status. A non-success status outside acceptedErrorCodes raises a BackendError. An
 * accepted status must decode as a failure body and raises an ApiError. A success status must
 * decode as a success body, or a BackendError carrying the status is raised.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse

import kotlin.Unit
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Returns a block to run in a Raise scope; every failure leaves through raise, so finishing
 * normally means a success body decoded.
 */
internal fun BackendClient.rejectRentalPatch(
    requestUrl: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): suspend Raise<BackendClientError<Unit>>.() -> Unit = {
    val httpCall: HttpResponse = (requestHttpResponse(requestUrl, block)).invoke(this)
    val status = httpCall.status
    if (!status.isSuccess()) {
        // For example, with acceptedErrorCodes [404], a 404 goes on to decode a failure body,
        // while a 500 raises "Not accepted (http status code: 500)".
        if (!acceptedErrorCodes.contains(status.value)) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})")
            )
        }
        // An accepted error status carries a failure body and is raised as an API error.
        try {
            val bodyConverter = httpCall.call
            val failureClass = BackendResponse.Failure::class
            // If the full generic type cannot be built, TypeInfo gets only the class and a null
            // type.
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (_: Throwable) {
                null
            }
            bodyConverter.bodyNullable(TypeInfo(failureClass, failureType)) as BackendResponse.Failure<Unit, Unit>
            raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables, so only non-fatal decode errors become a
            // BackendError carrying the status.
            raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
    try {
        val bodyConverter = httpCall.call
        val successClass = BackendResponse.Success::class
        val successType = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (_: Throwable) {
            null
        }
        bodyConverter.bodyNullable(TypeInfo(successClass, successType)) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}
