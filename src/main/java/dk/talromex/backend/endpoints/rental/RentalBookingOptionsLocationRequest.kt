/*
 * Fetches rental booking options for a location and turns the HTTP response into either the
 * decoded data or a raised BackendClientError. A 2xx body is read as a success envelope, and its
 * data is returned. Any other status is checked against acceptedErrorCodes and then read as a
 * failure envelope. Every path that does not return data ends in scope.raise.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

suspend fun BackendClient.requestRentalBookingOptionsLocation(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): RentalBookingOptionsLocation {
    val response: HttpResponse = (requestHttpResponse(url, block)).invoke(scope)
    val status: HttpStatusCode = response.status
    
    // isSuccess covers statuses 200 to 299.
    if (status.isSuccess()) {
        return try {
            // The full type is optional; the body is read by its class alone when it can't be built.
            val type = try {
                typeOf<BackendResponse.Success<Unit, RentalBookingOptionsLocation>>()
            } catch (e: Throwable) {
                null
            }
            (response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalBookingOptionsLocation>)
                .data
                ?: scope.raise(BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"))
        } catch (e: Throwable) {
            // Fatal throwables are rethrown, including the cancellation Arrow uses to carry the
            // raise above. Others, such as a decode failure, become a BackendError with the
            // status.
            val cause = e.nonFatalOrThrow()
            scope.raise(BackendClientError.BackendError(cause, status))
        }
    }
    
    // Example: a 404 with acceptedErrorCodes [400, 422] raises "Not accepted (http status code:
    // 404)". An empty list rejects every non-2xx status.
    if (status.value !in acceptedErrorCodes) {
        scope.raise(BackendClientError.BackendError(
            httpStatusCode = status,
            message = "Not accepted (http status code: ${status.value})"
        ))
    }
    
    return try {
        val type = try {
            typeOf<BackendResponse.Failure<Unit, RentalBookingOptionsLocation>>()
        } catch (e: Throwable) {
            null
        }
        response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalBookingOptionsLocation>
        // A failure body that decodes ends as ApiError(Unit), and its contents are not passed on.
        // A body that fails to decode is caught below as a BackendError.
        scope.raise(BackendClientError.ApiError(Unit))
    } catch (e: Throwable) {
        val cause = e.nonFatalOrThrow()
        scope.raise(BackendClientError.BackendError(cause, status))
    }
}
