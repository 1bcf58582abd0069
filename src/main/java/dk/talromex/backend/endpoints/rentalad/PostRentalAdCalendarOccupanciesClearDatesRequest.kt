/*
 * Requests url with block through the client and reports problems by raising BackendClientError
 * values on dispatch. A 2xx response returns normally once its body decodes as
 * BackendResponse.Success. Any other status is first checked against acceptedErrorCodes. Accepted
 * statuses decode a BackendResponse.Failure and raise ApiError, and the rest raise BackendError.
 */
package dk.talromex.backend.endpoints.rentalad

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Reports outcomes through dispatch.b as BackendClientError<*>; a decodable response under isSuccess()
 * dispatches nothing.
 */
public class PostRentalAdCalendarOccupanciesClearDatesRequest(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) {
    public suspend operator fun invoke(dispatch: Raise<BackendClientError<Unit>>) {
        val call: HttpResponse = (client.requestHttpResponse(url, block)).invoke(dispatch)
        val httpStatus = call.status
        if (httpStatus.isSuccess()) {
            try {
                val httpCall = call.call
                // Full type for decoding the body; null when reflection cannot build it
                val type = try {
                    typeOf<BackendResponse.Success<Unit, Unit>>()
                } catch (e: Throwable) {
                    null
                }
                // Only whether decoding throws matters here, since the decoded value is not read
                // afterwards.
                val result = httpCall.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, Unit>
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal errors such as VirtualMachineError; any other
                // decode failure becomes a BackendError carrying the 2xx status.
                dispatch.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpStatus))
            }
            return
        }

        // Matches the numeric code, so acceptedErrorCodes [400, 409] with status 409 gives true,
        // and an empty list rejects every non-2xx status.
        val acceptedErrorCodesContainsStatusCode = acceptedErrorCodes.contains(httpStatus.value)

        if (!acceptedErrorCodesContainsStatusCode) {
            // raise returns Nothing, so a status such as 500 stops here with "Not accepted (http
            // status code: 500)" and never reaches the Failure decode.
            dispatch.raise(
                BackendClientError.BackendError(httpStatusCode = httpStatus, message = "Not accepted (http status code: ${httpStatus.value})"),
            )
        }

        try {
            val httpCall = call.call
            // Full type for decoding the body; null when reflection cannot build it
            val type = try {
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
            val result = httpCall.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, Unit>
            // An accepted status whose body decodes as a Failure is reported as ApiError, which
            // the error handler returns from without logging.
            dispatch.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            dispatch.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpStatus))
        }
    }
}
