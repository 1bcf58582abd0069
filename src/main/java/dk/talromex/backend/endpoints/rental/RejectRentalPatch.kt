package dk.talromex.backend.endpoints.rental

import Da.HttpCallResult
import Ga.HttpStatusUtils
import io.ktor.http.Url
import N4.ThrowableMapper
import O4.ResultScope
import Ra.TypeInfo

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse

import kotlin.Unit
import kotlin.reflect.typeOf

/**
 * Returns a block to run in a ResultScope; every failure leaves through raise, so finishing
 * normally means a success body decoded.
 */
internal fun BackendClient.rejectRentalPatch(
    requestUrl: Url,
    block: Function1<*, Unit>,
    acceptedErrorCodes: List<Int>,
): suspend ResultScope<BackendClientError<Unit>>.() -> Unit = {
    val httpCall: HttpCallResult = bind(requestHttpResponse(requestUrl, block))
    val status = httpCall.status
    if (!HttpStatusUtils.isSuccess(status)) {
        // Unlisted error statuses are raised without reading the body, e.g. a 500 with an empty
        // list.
        if (!acceptedErrorCodes.contains(status.value)) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})",
                )
            )
        }
        // An accepted error status carries a failure body and is raised as an API error.
        try {
            val bodyConverter = httpCall.bodyConverter
            val failureClass = BackendResponse.Failure::class
            // If the generic type can't be built, only the raw class reaches the converter.
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (_: Throwable) {
                null
            }
            bodyConverter.convert(TypeInfo(failureClass, failureType)) as BackendResponse.Failure<Unit, Unit>
            raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            raise(BackendClientError.BackendError(ThrowableMapper.map(e), status))
        }
    }
    try {
        val bodyConverter = httpCall.bodyConverter
        val successClass = BackendResponse.Success::class
        val successType = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (_: Throwable) {
            null
        }
        // Decoded only to check the body's shape; the value is dropped, since this call yields
        // Unit.
        bodyConverter.convert(TypeInfo(successClass, successType)) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        raise(BackendClientError.BackendError(ThrowableMapper.map(e), status))
    }
}
