package dk.talromex.backend.endpoints.rental

import errors.ThrowableMapper
import http.HttpStatusUtils
import io.ktor.http.Url
import scope.ResultScope
import typeinfo.TypeInfo

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError

import kotlin.reflect.typeOf

/**
 * Returns nothing on success; failures carry a RentalContractLockGsmError inside ApiError when the
 * backend supplies one.
 */
internal suspend fun ResultScope<BackendClientError<RentalContractLockGsmError>>.postRentalContractStepLockGsm(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
) {
    val response = client.requestHttpResponse(url, block).bind()
    val httpResponse = response.httpResponse()

    if (HttpStatusUtils.isSuccess(httpResponse)) {
        // Failures while reading or casting the body are reported as backend errors
        try {
            // The success body is decoded only to check its shape; its Unit data is not read.
            response.bodyConverter().convert(
                TypeInfo(
                    BackendResponse.Success::class,
                    try { typeOf<BackendResponse.Success<RentalContractLockGsmError, Unit>>() } catch (e: Throwable) { null },
                )
            ) as BackendResponse.Success<RentalContractLockGsmError, Unit>
            return
        } catch (e: Throwable) {
            raise(BackendClientError.BackendError(cause = ThrowableMapper.map(e), httpStatusCode = httpResponse))
        }
    }

    // Statuses outside acceptedErrorCodes are raised without reading the body; an empty list sends
    // every non-2xx status here.
    if (httpResponse.statusCode !in acceptedErrorCodes) {
        raise(BackendClientError.BackendError(errorMessage = "Not accepted (http status code: ${httpResponse.statusCode})", httpStatusCode = httpResponse))
    }

    try {
        val failure = response.bodyConverter().convert(
            TypeInfo(
                BackendResponse.Failure::class,
                try { typeOf<BackendResponse.Failure<RentalContractLockGsmError, Unit>>() } catch (e: Throwable) { null },
            )
        ) as BackendResponse.Failure<RentalContractLockGsmError, Unit>
        // A failure body without a data section is treated as a backend fault, not an API error.
        raise(failure.data?.let { error -> BackendClientError.ApiError(error) }
            ?: BackendClientError.BackendError(errorMessage = "Missing required data section in backend failure response", httpStatusCode = httpResponse))
    } catch (error: Throwable) {
        raise(BackendClientError.BackendError(cause = ThrowableMapper.map(error), httpStatusCode = httpResponse))
    }
}
