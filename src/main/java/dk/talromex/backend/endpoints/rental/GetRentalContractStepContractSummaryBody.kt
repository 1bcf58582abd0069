package dk.talromex.backend.endpoints.rental

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * When status.isSuccess() is false, the response first goes through the accepted-code check and failure
 * parsing below. Either way the body is then read as a success.
 */
suspend fun BackendClient.getRentalContractStepContractSummaryBody(
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
    d: Raise<in BackendClientError<Unit>>,
): RentalContractContractSummary {
    val response: HttpResponse = (requestHttpResponse(url, block)).invoke(d)
    val status = response.status
    if (!status.isSuccess()) {
        // Codes outside acceptedErrorCodes are reported as a BackendError carrying the status,
        // before anything is parsed.
        if (status.value !in acceptedErrorCodes) {
            d.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.value})"))
        }

        try {
            // The full type is optional; without it only the class is used to read the body.
            val type: KType? = try {
                typeOf<BackendResponse.Failure<Unit, RentalContractContractSummary>>()
            } catch (e: Throwable) {
                null
            }
            // The failure body is parsed only to check its shape. Its contents never reach
            // ApiError, which always carries Unit. Parse errors become BackendError with the
            // status.
            response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalContractContractSummary>
            d.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            d.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }

    try {
        // The full type is optional; without it only the class is used to read the body.
        val type: KType? = try {
            typeOf<BackendResponse.Success<Unit, RentalContractContractSummary>>()
        } catch (e: Throwable) {
            null
        }
        val success = response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalContractContractSummary>
        val data = success.data
        // A success without a data section is reported rather than returned as null.
        if (data == null) {
            d.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend success response"))
        }
        return@getRentalContractStepContractSummaryBody data
    } catch (e: Throwable) {
        d.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
    }
}
