package dk.talromex.backend.endpoints.ride

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Returns the data of a success envelope; every other outcome goes through scope.raise, which never
 * returns, since its result stands in for the response value.
 */
internal suspend fun BackendClient.createRideEarningsRequest(
    scope: Raise<in BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RideCreateEarningsResponse {
    val response = (requestHttpResponse(url, block)).invoke(scope)
    val httpResponse = response.status
    if (!httpResponse.isSuccess()) {
        // A non-success status outside acceptedErrorCodes fails before the body is read; with an
        // empty list, every non-success status fails this way.
        if (httpResponse.value !in acceptedErrorCodes) scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = httpResponse,
                message = "Not accepted (http status code: ${httpResponse.value})"),
        )
        // Any failure while reading the body, including the raised error itself, is reported as a backend error
        try {
            val envelope = response.run {
                call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        // The full type is optional; fall back to the class alone when it cannot be built
                        try {
                            typeOf<BackendResponse.Failure<Unit, RideCreateEarningsResponse>>()
                        } catch (e: Throwable) {
                            null
                        },
                    ),
                )
            } as BackendResponse.Failure<Unit, RideCreateEarningsResponse>
            // An accepted error status always ends in ApiError(Unit); nothing from the decoded
            // failure envelope is passed on.
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
        }
    }
    // Reached only on a success status, because every branch above ends in scope.raise.
    return try {
        val envelope = response.run {
            call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    try {
                        typeOf<BackendResponse.Success<Unit, RideCreateEarningsResponse>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            )
        } as BackendResponse.Success<Unit, RideCreateEarningsResponse>
        envelope.data ?: scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = httpResponse,
                message = "Missing required data section in backend success response"),
        )
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
    }
}
