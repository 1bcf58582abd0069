/*
 * Sends one request through the client and turns the HTTP response into a RentalContractNextStep
 * or a raised BackendClientError. A 2xx status decodes a BackendResponse.Success and returns its
 * data, a status in acceptedErrorCodes decodes a Failure and raises ApiError, and every other
 * outcome raises BackendError with the status.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

class RentalContractStepSignatureRequest(
    private val client: BackendClient,
    private val url: Url,
    private val block: (Any?) -> Unit,
    private val acceptedErrorCodes: List<Int>,
) {
    suspend operator fun invoke(scope: Raise<BackendClientError<Unit>>): RentalContractNextStep {
        // The same Raise scope is passed on, so failures raised by the request itself
        // short-circuit invoke too.
        val call: HttpResponse = (client.requestHttpResponse(url, block)).invoke(scope)
        val status = call.status
        if (status.isSuccess()) {
            try {
                val body = call.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Success::class,
                        try {
                            // If typeOf throws, the TypeInfo keeps only the raw class with a null
                            // Kotlin type.
                            typeOf<BackendResponse.Success<Unit, RentalContractNextStep>>()
                        } catch (e: Throwable) {
                            null
                        },
                    ),
                )
                // A null or mismatched body makes this cast throw, which the catch turns into
                // BackendError.
                val success = body as BackendResponse.Success<Unit, RentalContractNextStep>
                return success.data ?: scope.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend success response"))
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables, and Arrow signals raise with a
                // cancellation exception it treats as fatal, so the raise in the try escapes
                // unwrapped.
                scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }
        // Example: status 404 with acceptedErrorCodes [400, 422] raises "Not accepted (http status
        // code: 404)"; an empty list rejects every non-2xx status.
        if (!acceptedErrorCodes.contains(status.value)) {
            scope.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.value})"))
        }
        try {
            val body = call.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, RentalContractNextStep>>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            )
            // Decoding only checks the body's shape; the raised ApiError carries Unit.
            body as BackendResponse.Failure<Unit, RentalContractNextStep>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
}
