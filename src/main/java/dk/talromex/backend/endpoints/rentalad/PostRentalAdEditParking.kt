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
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Runs the request through scope. A non-success status not in acceptedErrorCodes becomes a
 * BackendError naming that code, e.g. a 500 when only 400 is accepted.
 */
public suspend fun BackendClient.postRentalAdEditParking(scope: ResultScope<in BackendClientError<Unit>>, url: Url, body: Function1<in HttpRequestBuilder, Unit>, acceptedErrorCodes: List<Int>): Unit {
    val response: HttpCallResult = scope.call(this.requestHttpResponse(url, body))
    val result: HttpResponse = response.response
    // Only a failure status listed in acceptedErrorCodes goes on to have its body read as a
    // Failure envelope.
    if (!HttpStatusUtils.isSuccessful(result)) {
        if (!acceptedErrorCodes.contains(result.statusCode)) {
            scope.fail(BackendClientError.BackendError(httpStatusCode = result, message = "Not accepted (http status code: ${result.statusCode})"))
        }

        try {
            // The full generic type is optional; conversion falls back to the raw class
            val type: KType? = try {
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
            // If the Failure envelope converts, the result is ApiError(Unit). If conversion
            // throws, the result is a BackendError built from the exception.
            val failure: BackendResponse.Failure<Unit, Unit> = response.bodyConverter.convert(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, Unit>
            scope.fail(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.fail(BackendClientError.BackendError(ThrowableMapper.map(e), result))
        }
    }

    try {
        val type: KType? = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
            null
        }
        // The Success envelope is converted only so that an unreadable body fails as a
        // BackendError. Its content is not read.
        val success: BackendResponse.Success<Unit, Unit> = response.bodyConverter.convert(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, Unit>
        return Unit
    } catch (e: Throwable) {
        scope.fail(BackendClientError.BackendError(ThrowableMapper.map(e), result))
    }
}
