/*
 * Fetches ride details and returns the RideDetails payload, with each failure raised into the
 * caller's scope as a BackendClientError. The steps match fetchRideCreateRoute, but here the
 * envelopes are typed to RideDetails. Statuses outside 2xx are either refused outright or, when
 * listed as accepted, read as a Failure envelope and turned into ApiError(Unit). A 2xx response
 * must decode to a Success envelope with non-null data.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RideDetails
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Returns the Success envelope's data; any other outcome ends through raise with a
 * BackendClientError.
 */
internal suspend fun BackendClient.fetchRideDetails(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): RideDetails = with(scope) {
    // Whatever the request step raises goes through the same scope and ends this function early.
    val wrapResponse: HttpResponse = (requestHttpResponse(url, block)).invoke(scope)
    val httpStatusCode = wrapResponse.status

    // The status value is matched against acceptedErrorCodes exactly; an empty list means every
    // non-2xx status is refused with a BackendError.
    if (!httpStatusCode.isSuccess()) {
        // Check for custom accepted error codes
        if (!acceptedErrorCodes.contains(httpStatusCode.value)) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = httpStatusCode,
                    message = "Not accepted (http status code: ${httpStatusCode.value})"
                )
            )
        }

        runCatching {
            wrapResponse.call.body(
                TypeInfo(
                    BackendResponse.Failure::class,
                    // The full type is optional; it stays null where reflection fails
                    try {
                        typeOf<BackendResponse.Failure<Unit, RideDetails>>()
                    } catch (e: Throwable) {
                        null
                    }
                )
            ) as BackendResponse.Failure<Unit, RideDetails>

            // Reaching here means the error body parsed as a Failure envelope; its payload is not
            // passed on.
            raise(
                BackendClientError.ApiError(Unit)
            )
        }.getOrElse {
            // Decode failures become a BackendError with the status; the control exception from
            // raise is rethrown by nonFatalOrThrow, so the ApiError above still escapes.
            raise(
                BackendClientError.BackendError(
                    cause = it.nonFatalOrThrow(),
                    httpStatusCode = httpStatusCode
                )
            )
        }
    }

    runCatching {
        val successWrapResponse = wrapResponse.call.body(
            TypeInfo(
                BackendResponse.Success::class,
                // The full type is optional; it stays null where reflection fails
                try {
                    typeOf<BackendResponse.Success<Unit, RideDetails>>()
                } catch (e: Throwable) {
                    null
                }
            )
        ) as BackendResponse.Success<Unit, RideDetails>

        // A Success envelope whose data is null, for example a 200 with no data section, is raised
        // as a BackendError instead of being returned.
        successWrapResponse.data ?: raise(
            BackendClientError.BackendError(
                httpStatusCode = httpStatusCode,
                message = "Missing required data section in backend success response"
            )
        )
    }.getOrElse {
        raise(
            BackendClientError.BackendError(
                cause = it.nonFatalOrThrow(),
                httpStatusCode = httpStatusCode
            )
        )
    }
}
