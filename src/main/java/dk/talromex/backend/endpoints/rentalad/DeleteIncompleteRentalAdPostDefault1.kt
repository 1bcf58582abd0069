package dk.talromex.backend.endpoints.rentalad

import Ra.a_2
import client.HttpCall
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import effects.ResultScope
import errors.ThrowableMapper
import http.HttpStatusUtils
import io.ktor.http.Url
import kotlin.reflect.typeOf
import response.HttpCallResult

/**
 * Runs the request and validates the body. A non-success status outside acceptedErrorCodes fails
 * as BackendError. An accepted one fails as ApiError once its Failure body decodes.
 */
private fun DeleteIncompleteRentalAdPostApiFromClientResultScope(
    client: BackendClient,
    url: Url,
    block: Function1<*, Unit>,
    acceptedErrorCodes: List<Int>,
): suspend (ResultScope<in BackendClientError<Unit>>) -> Unit = { scope ->
    val result: HttpCallResult = scope.execute(client.requestHttpResponse(url, block))
    val status = result.status()
    if (!HttpStatusUtils.isSuccess(status)) {
        // Membership is tested on the numeric code from g0(), so acceptedErrorCodes holds plain
        // ints.
        if (!acceptedErrorCodes.contains(status.g0())) {
            scope.fail(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.g0()})",
                )
            )
        }
        // Accepted error codes carry a BackendResponse.Failure body
        try {
            val call: HttpCall = result.call()
            val failureType = try {
                // If typeOf throws, null is passed on and a_2 gets only the class.
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
            // The decoded body serves only as a shape check and is dropped.
            call.receiveBody(a_2(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, Unit>
            scope.fail(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // Any throw while decoding, including a failed cast, becomes BackendError with this
            // status.
            scope.fail(BackendClientError.BackendError(ThrowableMapper.map(e), status))
        }
    }
    try {
        val call: HttpCall = result.call()
        val successType = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
            null
        }
        // The Success body is decoded purely to confirm its shape; no value is returned.
        call.receiveBody(a_2(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        scope.fail(BackendClientError.BackendError(ThrowableMapper.map(e), status))
    }
}
