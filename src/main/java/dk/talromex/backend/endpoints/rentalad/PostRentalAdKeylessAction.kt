package dk.talromex.backend.endpoints.rentalad

import Da.HttpCallResult
import Ga.HttpResponse
import Ga.HttpStatusUtils
import io.ktor.http.Url
import N4.ThrowableMapper
import O4.ResultScope
import Ra.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import kotlin.reflect.KType
import kotlin.reflect.typeOf

public suspend fun BackendClient.postRentalAdKeylessAction(scope: ResultScope<in BackendClientError<RentalAdKeylessActionError>>, url: Url, body: Function1<in HttpRequestBuilder, Unit>, acceptedErrorCodes: List<Int>): RentalAdKeylessActionSuccess {
    val response: HttpCallResult = scope.call(this.requestHttpResponse(url, body))
    val result: HttpResponse = response.response
    if (!HttpStatusUtils.isSuccessful(result)) {
        // A status not in acceptedErrorCodes becomes a BackendError naming that code, and the body
        // is never read. For example, a 500 when only 400 and 409 are accepted.
        if (!acceptedErrorCodes.contains(result.statusCode)) {
            scope.fail(BackendClientError.BackendError(httpStatusCode = result, message = "Not accepted (http status code: ${result.statusCode})"))
        }

        try {
            // The full generic type is optional; conversion falls back to the raw class
            val type: KType? = try {
                typeOf<BackendResponse.Failure<RentalAdKeylessActionError, RentalAdKeylessActionSuccess>>()
            } catch (e: Throwable) {
                null
            }
            val failure: BackendResponse.Failure<RentalAdKeylessActionError, RentalAdKeylessActionSuccess> = response.bodyConverter.convert(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<RentalAdKeylessActionError, RentalAdKeylessActionSuccess>
            // An accepted error status becomes ApiError only when the Failure envelope carries
            // data. A null data section becomes a BackendError instead.
            val err: BackendClientError<RentalAdKeylessActionError> = failure.`data`?.let { BackendClientError.ApiError(it) }
                ?: BackendClientError.BackendError(httpStatusCode = result, message = "Missing required data section in backend failure response")
            scope.fail(err)
        } catch (e: Throwable) {
            // Conversion errors are mapped through ThrowableMapper, and the HTTP response is kept
            // with them.
            scope.fail(BackendClientError.BackendError(ThrowableMapper.map(e), result))
        }
    }

    try {
        val type: KType? = try {
            typeOf<BackendResponse.Success<RentalAdKeylessActionError, RentalAdKeylessActionSuccess>>()
        } catch (e: Throwable) {
            null
        }
        val success: BackendResponse.Success<RentalAdKeylessActionError, RentalAdKeylessActionSuccess> = response.bodyConverter.convert(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<RentalAdKeylessActionError, RentalAdKeylessActionSuccess>

        // A Success envelope must carry data. A null data section becomes a BackendError instead
        // of a return value.
        val `data`: RentalAdKeylessActionSuccess? = success.`data`
        if (`data` != null) {
            return `data`
        }

        scope.fail(BackendClientError.BackendError(httpStatusCode = result, message = "Missing required data section in backend success response"))
    } catch (e: Throwable) {
        scope.fail(BackendClientError.BackendError(ThrowableMapper.map(e), result))
    }
}
