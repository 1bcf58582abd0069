/*
 * Requests a rental ad calendar from BackendClient and returns it or raises a BackendClientError.
 * Successful statuses are decoded as BackendResponse.Success and yield its data. A failing status
 * found in acceptedErrorCodes is decoded as BackendResponse.Failure and raised as ApiError. An
 * unlisted status, a body that can't be decoded or absent data becomes BackendError with the
 * status attached.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

public suspend fun Raise<BackendClientError<Unit>>.getRentalAdCalendar(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalAdCalendar {
    // Errors from the request itself are raised here by bind, before any status is inspected.
    val httpCallResult = client.requestHttpResponse(url, block).bind()

    val httpStatusCode = httpCallResult.status

    if (!httpStatusCode.isSuccess()) {
        // With acceptedErrorCodes of [404], a 404 goes on to decode the failure body, while a 503
        // is raised at once as not accepted.
        if (httpStatusCode.value !in acceptedErrorCodes) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = httpStatusCode,
                    message = "Not accepted (http status code: ${httpStatusCode.value})"),
            )
        }
        try {
            // Without reflection support the body is read with the class alone.
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RentalAdCalendar>>()
            } catch (e: Throwable) {
                null
            }
            // The cast makes sure the body really is a failure response.
            httpCallResult.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, RentalAdCalendar>
            raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // Because nonFatalOrThrow rethrows the raise signal, only decode or cast errors reach
            // BackendError here; the ApiError raised above passes through.
            raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpStatusCode))
        }
    }

    try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RentalAdCalendar>>()
        } catch (e: Throwable) {
            null
        }
        val success = httpCallResult.call.bodyNullable(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, RentalAdCalendar>
        return success.data ?: raise(
            BackendClientError.BackendError(
                httpStatusCode = httpStatusCode,
                message = "Missing required data section in backend success response"),
        )
    } catch (e: Throwable) {
        raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpStatusCode))
    }
}
