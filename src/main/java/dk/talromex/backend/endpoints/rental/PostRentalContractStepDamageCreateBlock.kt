/*
 * Sends a damage-create request and turns the response into either the created damage data or a
 * raised BackendClientError. Non-success statuses listed in acceptedErrorCodes become ApiError
 * when the body decodes as a Failure envelope. Other statuses, bodies that fail to decode, and
 * success responses without data become BackendError. The raise calls inside the try blocks escape
 * them, because nonFatalOrThrow rethrows the cancellation exception Arrow uses for raise.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageCreated
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend inline fun Raise<in BackendClientError<Unit>>.postRentalContractStepDamageCreateBlock(
    client: BackendClient,
    url: Url,
    noinline block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalContractDamageCreated {
    // The request runs with this Raise scope as receiver, so it can raise to the same caller.
    val httpCallResult = (client.requestHttpResponse(url, block)).invoke(this)
    val httpResponse = httpCallResult.status
    if (!httpResponse.isSuccess()) {
        // For example, with acceptedErrorCodes [409], a 409 response whose body decodes as Failure
        // raises ApiError, while a 500 goes to the Not accepted branch.
        if (acceptedErrorCodes.contains(httpResponse.value)) {
            try {
                // An accepted error code should always correspond to an Api error response.
                httpCallResult.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        try {
                            typeOf<BackendResponse.Failure<Unit, RentalContractDamageCreated>>()
                        } catch (ignored: Throwable) {
                            null
                        },
                    ),
                ) as BackendResponse.Failure<Unit, RentalContractDamageCreated>
                raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
            }
        } else {
            raise(BackendClientError.BackendError(httpStatusCode = httpResponse, message = "Not accepted (http status code: ${httpResponse.value})"))
        }
    }
    // Reached only for successful statuses, since every other branch above ends in raise.
    try {
        val endpointSuccessResponse = httpCallResult.call.bodyNullable(
            TypeInfo(
                BackendResponse.Success::class,
                try {
                    typeOf<BackendResponse.Success<Unit, RentalContractDamageCreated>>()
                } catch (ignored: Throwable) {
                    null
                },
            ),
        ) as BackendResponse.Success<Unit, RentalContractDamageCreated>
        // A success envelope with null data raises BackendError rather than returning.
        return endpointSuccessResponse.data
            ?: raise(BackendClientError.BackendError(httpStatusCode = httpResponse, message = "Missing required data section in backend success response"))
    } catch (e: Throwable) {
        raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
    }
}
