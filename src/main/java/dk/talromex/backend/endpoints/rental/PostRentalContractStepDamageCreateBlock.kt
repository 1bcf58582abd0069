package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageCreated
import errors.ThrowableMapper
import io.ktor.http.Url
import http.isSuccessful
import reflection.TypeInfo
import result.ResultScope
import kotlin.reflect.typeOf

/**
 * Sends the request and returns the parsed data; any non-success status or unparsable body ends in
 * fail, never a return.
 */
internal suspend inline fun ResultScope<in BackendClientError<Unit>>.postRentalContractStepDamageCreateBlock(
    client: BackendClient,
    url: Url,
    noinline block: HttpTestedRequest.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalContractDamageCreated {
    val httpCallResult = call(client.requestHttpResponse(url, block))
    val httpResponse = httpCallResult.response
    if (!httpResponse.isSuccessful()) {
        // Only listed status codes count as API errors, and their body must still parse as a
        // failure envelope.
        if (acceptedErrorCodes.contains(httpResponse.statusCode)) {
            try {
                // An accepted error code should always correspond to an Api error response.
                httpCallResult.bodyConverter.convert(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        try {
                            // If the full generic type cannot be built, null leaves the converter
                            // only the raw class.
                            typeOf<BackendResponse.Failure<Unit, RentalContractDamageCreated>>()
                        } catch (ignored: Throwable) {
                            null
                        },
                    ),
                ) as BackendResponse.Failure<Unit, RentalContractDamageCreated>
                fail(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                fail(BackendClientError.BackendError(ThrowableMapper.map(e), httpResponse))
            }
        } else {
            fail(BackendClientError.BackendError(httpStatusCode = httpResponse, message = "Not accepted (http status code: ${httpResponse.statusCode})"))
        }
    }
    // Reached only for successful statuses, since every other branch above ends in fail.
    try {
        val endpointSuccessResponse = httpCallResult.bodyConverter.convert(
            TypeInfo(
                BackendResponse.Success::class,
                try {
                    typeOf<BackendResponse.Success<Unit, RentalContractDamageCreated>>()
                } catch (ignored: Throwable) {
                    null
                },
            ),
        ) as BackendResponse.Success<Unit, RentalContractDamageCreated>
        // A success envelope without data is treated as a backend error, not as an empty result.
        return endpointSuccessResponse.data
            ?: fail(BackendClientError.BackendError(httpStatusCode = httpResponse, message = "Missing required data section in backend success response"))
    } catch (e: Throwable) {
        fail(BackendClientError.BackendError(ThrowableMapper.map(e), httpResponse))
    }
}
