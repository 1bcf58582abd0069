package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarCharging
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Requests the car charging step of a rental contract and decodes it, raising a [BackendClientError<*>] through [scope]
 * when the request or the decoding fails.
 *
 * @param acceptedErrorCodes HTTP status codes whose response body is decoded as a backend failure instead of being
 * reported as not accepted
 */
internal suspend fun BackendClient.requestRentalContractStepCarCharging(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): RentalContractCarCharging {
    val response: HttpResponse = (requestHttpResponse(url, block)).invoke(scope)
    val status: HttpStatusCode = response.status

    // Every branch in this block ends in scope.b, which never returns, so the success decoding
    // below runs only when status.isSuccess() holds.
    if (!status.isSuccess()) {
        if (acceptedErrorCodes.contains(status.value)) {
            try {
                // Falls back to the class alone when the full type can't be built
                val type = try {
                    typeOf<BackendResponse.Failure<Unit, RentalContractCarCharging>>()
                } catch (ignored: Throwable) {
                    null
                }
                // The decoded failure is discarded. Decoding only checks that the body parses, and
                // a body that doesn't is reported as a BackendError with this status.
                response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalContractCarCharging>
                scope.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        } else {
            // This handles statuses outside acceptedErrorCodes. With an empty list, every such
            // status lands here.
            scope.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.value})"))
        }
    }

    try {
        // Falls back to the class alone when the full type can't be built
        val type = try {
            typeOf<BackendResponse.Success<Unit, RentalContractCarCharging>>()
        } catch (ignored: Throwable) {
            null
        }
        val success = response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalContractCarCharging>

        // A success without data is raised as an error, never returned as null.
        val content = success.data
            ?: scope.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend success response"))

        return content
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}
