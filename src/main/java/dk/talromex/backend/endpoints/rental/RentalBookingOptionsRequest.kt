/*
 * Fetches rental booking options and maps the HTTP response either to the decoded data or to a
 * raised BackendClientError. A 2xx response must carry a success envelope with a data section. Any
 * other status must be listed in acceptedErrorCodes and must decode as a failure envelope. Every
 * outcome except returned data is reported through scope.raise, never by a thrown exception.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

suspend fun BackendClient.requestRentalBookingOptions(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): RentalBookingOptions {
    val response: HttpResponse = (requestHttpResponse(url, block)).invoke(scope)
    val status: HttpStatusCode = response.status
    
    // isSuccess covers statuses 200 to 299.
    if (status.isSuccess()) {
        return try {
            // The full type is optional; the body is read by its class alone when it can't be built.
            val type = try {
                typeOf<BackendResponse.Success<Unit, RentalBookingOptions>>()
            } catch (e: Throwable) {
                null
            }
            (response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalBookingOptions>)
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
    
    // Example: a 500 with acceptedErrorCodes [400] raises "Not accepted (http status code: 500)".
    // An empty list rejects every non-2xx status.
    if (status.value !in acceptedErrorCodes) {
        scope.raise(BackendClientError.BackendError(
            httpStatusCode = status,
            message = "Not accepted (http status code: ${status.value})"
        ))
    }
    
    return try {
        val type = try {
            typeOf<BackendResponse.Failure<Unit, RentalBookingOptions>>()
        } catch (e: Throwable) {
            null
        }
        response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalBookingOptions>
        // A failure body that decodes ends as ApiError(Unit), and its contents are not passed on.
        // A body that fails to decode is caught below as a BackendError.
        scope.raise(BackendClientError.ApiError(Unit))
    } catch (e: Throwable) {
        val cause = e.nonFatalOrThrow()
        scope.raise(BackendClientError.BackendError(cause, status))
    }
}
