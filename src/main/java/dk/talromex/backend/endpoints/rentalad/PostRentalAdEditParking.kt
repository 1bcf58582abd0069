/*
 * Posts a parking edit and maps the HTTP response onto the Raise scope, returning normally only on
 * success. The request goes through requestHttpResponse with the same scope. A non-success status
 * either raises a BackendError or, when it is listed in acceptedErrorCodes, is decoded as a
 * Failure envelope and raised as ApiError(Unit). A success status must decode as a Success
 * envelope before the function returns.
 */
package dk.talromex.backend.endpoints.rentalad

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

public suspend fun BackendClient.postRentalAdEditParking(scope: Raise<in BackendClientError<Unit>>, url: Url, body: Function1<in HttpRequestBuilder, Unit>, acceptedErrorCodes: List<Int>): Unit {
    val response: HttpResponse = (this.requestHttpResponse(url, body)).invoke(scope)
    val result: HttpStatusCode = response.status
    if (!result.isSuccess()) {
        // For example, status 409 with acceptedErrorCodes [409] goes on to decoding, while 500
        // raises with message "Not accepted (http status code: 500)".
        if (!acceptedErrorCodes.contains(result.value)) {
            scope.raise(BackendClientError.BackendError(httpStatusCode = result, message = "Not accepted (http status code: ${result.value})"))
        }

        try {
            // The full generic type is optional; conversion falls back to the raw class
            val type: KType? = try {
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
            val failure: BackendResponse.Failure<Unit, Unit> = response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, Unit>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // Raise works by throwing a CancellationException, which nonFatalOrThrow rethrows, so
            // the ApiError above escapes unchanged; only real decoding errors become a
            // BackendError with the status.
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), result))
        }
    }

    try {
        val type: KType? = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
            null
        }
        val success: BackendResponse.Success<Unit, Unit> = response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, Unit>
        return Unit
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), result))
    }
}
