package dk.talromex.backend.endpoints.rental

import errors.ThrowableMapper
import http.HttpStatusUtils
import io.ktor.http.Url
import scope.ResultScope
import typeinfo.TypeInfo

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep

import kotlin.reflect.typeOf

/**
 * Returns the next step on a 2xx response; every other outcome is raised.
 */
internal suspend fun ResultScope<BackendClientError<Unit>>.postRentalContractStepIdentityVerification(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalContractNextStep {
    val response = client.requestHttpResponse(url, block).bind()
    val httpResponse = response.httpResponse()

    if (HttpStatusUtils.isSuccess(httpResponse)) {
        // Failures while reading or casting the body are reported as backend errors
        try {
            // If the generic type cannot be built, null is passed and the converter gets only the
            // class.
            val success = response.bodyConverter().convert(
                TypeInfo(
                    BackendResponse.Success::class,
                    try { typeOf<BackendResponse.Success<Unit, RentalContractNextStep>>() } catch (e: Throwable) { null },
                )
            ) as BackendResponse.Success<Unit, RentalContractNextStep>
            return success.data
                ?: raise(BackendClientError.BackendError(errorMessage = "Missing required data section in backend success response", httpStatusCode = httpResponse))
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
        // Decoded only to check its shape; the content is dropped and a body that converts becomes
        // ApiError(Unit).
        response.bodyConverter().convert(
            TypeInfo(
                BackendResponse.Failure::class,
                try { typeOf<BackendResponse.Failure<Unit, RentalContractNextStep>>() } catch (e: Throwable) { null },
            )
        ) as BackendResponse.Failure<Unit, RentalContractNextStep>
        raise(BackendClientError.ApiError(Unit))
    } catch (error: Throwable) {
        raise(BackendClientError.BackendError(cause = ThrowableMapper.map(error), httpStatusCode = httpResponse))
    }
}
