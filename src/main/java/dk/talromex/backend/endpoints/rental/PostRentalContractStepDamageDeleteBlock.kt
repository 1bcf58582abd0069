package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import errors.ThrowableMapper
import io.ktor.http.Url
import http.isSuccessful
import reflection.TypeInfo
import result.ResultScope
import kotlin.reflect.typeOf

/**
 * Same flow as the create call, but nothing is returned on success.
 */
internal suspend inline fun ResultScope<in BackendClientError<Unit>>.postRentalContractStepDamageDeleteBlock(
    client: BackendClient,
    url: Url,
    noinline block: HttpTestedRequest.() -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    val httpCallResult = call(client.requestHttpResponse(url, block))
    val httpResponse = httpCallResult.response
    if (!httpResponse.isSuccessful()) {
        if (acceptedErrorCodes.contains(httpResponse.statusCode)) {
            try {
                // An accepted error code should always correspond to an Api error response.
                httpCallResult.bodyConverter.convert(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        try {
                            // Null here falls back to a class-only type when typeOf throws.
                            typeOf<BackendResponse.Failure<Unit, Unit>>()
                        } catch (ignored: Throwable) {
                            null
                        },
                    ),
                ) as BackendResponse.Failure<Unit, Unit>
                fail(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                fail(BackendClientError.BackendError(ThrowableMapper.map(e), httpResponse))
            }
        } else {
            // Status codes outside acceptedErrorCodes become a BackendError with the code in its
            // message.
            fail(BackendClientError.BackendError(httpStatusCode = httpResponse, message = "Not accepted (http status code: ${httpResponse.statusCode})"))
        }
    }
    try {
        // The body is still parsed, so a malformed success envelope fails as a BackendError
        // instead of passing silently.
        httpCallResult.bodyConverter.convert(
            TypeInfo(
                BackendResponse.Success::class,
                try {
                    typeOf<BackendResponse.Success<Unit, Unit>>()
                } catch (ignored: Throwable) {
                    null
                },
            ),
        ) as BackendResponse.Success<Unit, Unit>
        return
    } catch (e: Throwable) {
        fail(BackendClientError.BackendError(ThrowableMapper.map(e), httpResponse))
    }
}
