/*
 * Posts a keyless action for a rental ad and returns its RentalAdKeylessActionSuccess, or raises a
 * BackendClientError into the given scope. After requestHttpResponse, a non-success status outside
 * acceptedErrorCodes raises a BackendError at once. An accepted status is decoded as a Failure
 * envelope whose data becomes an ApiError. A success status is decoded as a Success envelope and
 * its data returned. Missing data in either envelope, and non-fatal decoding exceptions, become
 * BackendErrors carrying the status.
 */
package dk.talromex.backend.endpoints.rentalad

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

public suspend fun BackendClient.postRentalAdKeylessAction(scope: Raise<in BackendClientError<RentalAdKeylessActionError>>, url: Url, body: Function1<in HttpRequestBuilder, Unit>, acceptedErrorCodes: List<Int>): RentalAdKeylessActionSuccess {
    val response: HttpResponse = (this.requestHttpResponse(url, body)).invoke(scope)
    val result: HttpStatusCode = response.status
    if (!result.isSuccess()) {
        if (!acceptedErrorCodes.contains(result.value)) {
            scope.raise(BackendClientError.BackendError(httpStatusCode = result, message = "Not accepted (http status code: ${result.value})"))
        }

        try {
            // The full generic type is optional; conversion falls back to the raw class
            val type: KType? = try {
                typeOf<BackendResponse.Failure<RentalAdKeylessActionError, RentalAdKeylessActionSuccess>>()
            } catch (e: Throwable) {
                null
            }
            val failure: BackendResponse.Failure<RentalAdKeylessActionError, RentalAdKeylessActionSuccess> = response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<RentalAdKeylessActionError, RentalAdKeylessActionSuccess>
            // A Failure envelope with null data is reported as a BackendError, so an ApiError from
            // this function always holds a domain error.
            val err: BackendClientError<RentalAdKeylessActionError> = failure.`data`?.let { BackendClientError.ApiError(it) }
                ?: BackendClientError.BackendError(httpStatusCode = result, message = "Missing required data section in backend failure response")
            // raise throws a CancellationException that the catch below rethrows via
            // nonFatalOrThrow, so err reaches the caller rather than being wrapped.
            scope.raise(err)
        } catch (e: Throwable) {
            // Conversion errors are mapped through nonFatalOrThrow, and the HTTP response is kept
            // with them.
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), result))
        }
    }

    try {
        val type: KType? = try {
            typeOf<BackendResponse.Success<RentalAdKeylessActionError, RentalAdKeylessActionSuccess>>()
        } catch (e: Throwable) {
            null
        }
        val success: BackendResponse.Success<RentalAdKeylessActionError, RentalAdKeylessActionSuccess> = response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<RentalAdKeylessActionError, RentalAdKeylessActionSuccess>

        // Only a non-null data section counts as a result; a Success envelope whose data is null
        // falls through to the raise below, even with a 2xx status.
        val `data`: RentalAdKeylessActionSuccess? = success.`data`
        if (`data` != null) {
            return `data`
        }

        scope.raise(BackendClientError.BackendError(httpStatusCode = result, message = "Missing required data section in backend success response"))
    } catch (e: Throwable) {
        // Decoding failures of a 2xx body are reported with that status; the raise above passes
        // through because nonFatalOrThrow rethrows it.
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), result))
    }
}
