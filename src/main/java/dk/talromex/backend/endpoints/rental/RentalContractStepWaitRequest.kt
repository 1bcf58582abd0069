package dk.talromex.backend.endpoints.rental

import httpclient.HttpCallResult
import io.ktor.http.Url
import http.isSuccess
import errors.map
import result.ResultScope
import reflection.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import kotlin.reflect.typeOf

/**
 * Outcomes: a 2xx status returns the decoded data, a status in acceptedErrorCodes fails with
 * ApiError, and any other status fails with BackendError; an empty list makes every non-2xx status
 * "Not accepted".
 */
private suspend inline fun ResultScope<BackendClientError<Unit>>.rentalContractStepWaitRequest(
    client: BackendClient,
    url: Url,
    noinline block: RequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): RentalContractWait {
    val response: HttpCallResult = call(client.requestHttpResponse(url, block))
    if (response.response.isSuccess) {
        val typeInfo = TypeInfo(
            type = BackendResponse.Success::class,
            // The reified type is optional; it stays null when it cannot be resolved at runtime.
            reifiedType = try {
                typeOf<BackendResponse.Success<Unit, RentalContractWait>>()
            } catch (e: Throwable) {
                null
            }
        )
        try {
            val value: BackendResponse.Success<Unit, RentalContractWait> = response.bodyConverter.convert(type = typeInfo) as BackendResponse.Success<Unit, RentalContractWait>
            // A 2xx body that decodes but has null data is a backend error, not an empty result.
            return value.data ?: fail(
                BackendClientError.BackendError(
                    httpStatusCode = response.response,
                    message = "Missing required data section in backend success response"
                )
            )
        } catch (e: Throwable) {
            fail(
                BackendClientError.BackendError(
                    httpStatusCode = response.response,
                    cause = e.map()
                )
            )
        }
    }
    // Reached only for non-2xx statuses, because every success path above returns or fails.
    if (acceptedErrorCodes.contains(response.response.statusCode)) {
        val typeInfo = TypeInfo(
            type = BackendResponse.Failure::class,
            reifiedType = try {
                typeOf<BackendResponse.Failure<Unit, RentalContractWait>>()
            } catch (e: Throwable) {
                null
            }
        )
        try {
            // The decoded failure body is only checked, then discarded; one that fails to decode
            // becomes BackendError instead.
            response.bodyConverter.convert(type = typeInfo) as BackendResponse.Failure<Unit, RentalContractWait>
            fail(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            fail(
                BackendClientError.BackendError(
                    httpStatusCode = response.response,
                    cause = e.map()
                )
            )
        }
    }

    return fail(
        BackendClientError.BackendError(
            httpStatusCode = response.response,
            message = "Not accepted (http status code: ${response.response.statusCode})"
        )
    )
}
