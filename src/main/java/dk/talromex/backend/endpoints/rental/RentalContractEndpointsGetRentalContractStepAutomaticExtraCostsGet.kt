/*
 * Fetches a rental contract's automatic extra costs and returns them from the success envelope's
 * data section. A 2xx status decodes BackendResponse.Success. A status in acceptErrorCodes decodes
 * BackendResponse.Failure and raises ApiError(Unit). Any other status raises BackendError. A
 * decode failure or a missing data section also raises BackendError with the status attached.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import io.ktor.http.Url
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/* ------------ RentalContractEndpointsGetRentalContractStepAutomaticExtraCostsGet ------------ */

internal suspend fun Raise<BackendClientError<Unit>>.getRentalContractStepAutomaticExtraCostsGet(
    client: BackendClient,
    url: Url,
    httpRequestBlockWithPayload: HttpRequestBuilder.() -> Unit,
    acceptErrorCodes: List<Int>,
): RentalContractAutomaticExtraCosts {
    // The request helper's result is applied to this Raise receiver, so the request shares this
    // call's error context.
    val httpCallResult = (client.requestHttpResponse(url, httpRequestBlockWithPayload)).invoke(this)
    val httpResponse = httpCallResult.status
    return if (httpResponse.isSuccess()) {
        try {
            // At runtime the cast checks only the Success class. The type arguments reach the
            // decoder through the TypeInfo.
            val response = httpCallResult.call
                .body(
                    TypeInfo(
                        BackendResponse.Success::class,
                        // The full type is optional; it is left out when it can't be resolved.
                        try {
                            typeOf<BackendResponse.Success<Unit, RentalContractAutomaticExtraCosts>>()
                        } catch (ignored: Throwable) {
                            null
                        },
                    ),
                ) as BackendResponse.Success<Unit, RentalContractAutomaticExtraCosts>

            // A success status whose data is null, e.g. a 200 with no data section, is reported as
            // a backend error rather than returned.
            response.data ?: return raise(BackendClientError.BackendError(
                    message = "Missing required data section in backend success response",
                    httpStatusCode = httpResponse
            ))
        } catch (error: Throwable) {
            // Exceptions from decoding become BackendError here. nonFatalOrThrow rethrows fatal
            // throwables, including cancellation, instead of wrapping them.
            return raise(BackendClientError.BackendError(error.nonFatalOrThrow(), httpResponse))
        }
    } else if (acceptErrorCodes.contains(httpResponse.value)) {
        try {
            httpCallResult.call
                .body(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        try {
                            typeOf<BackendResponse.Failure<Unit, RentalContractAutomaticExtraCosts>>()
                        } catch (ignored: Throwable) {
                            null
                        },
                    ),
                ) as BackendResponse.Failure<Unit, RentalContractAutomaticExtraCosts>

            // The decoded failure content is not used. Callers receive only ApiError(Unit).
            return raise(BackendClientError.ApiError(Unit))
        } catch (error: Throwable) {
            return raise(BackendClientError.BackendError(error.nonFatalOrThrow(), httpResponse))
        }
    } else {
        // Any status outside 2xx and acceptErrorCodes lands here, and its body is never read.
        return raise(BackendClientError.BackendError(httpStatusCode = httpResponse, message = "Not accepted (http status code: ${httpResponse.value})"))
    }
}
