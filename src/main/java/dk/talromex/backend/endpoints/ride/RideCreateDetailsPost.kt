package dk.talromex.backend.endpoints.ride

import http.HttpStatusUtils
import io.ktor.http.Url
import errors.ThrowableMapper
import effects.ResultScope
import reflection.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Decodes the response as RideCreateDetails. Unlisted error statuses, unreadable bodies and a
 * success without data each end in scope.fail.
 */
internal suspend fun BackendClient.postRideCreateDetails(
    scope: ResultScope<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): RideCreateDetails {
    val result = scope.call(requestHttpResponse(url, block))
    val response = result.response
    if (!HttpStatusUtils.isSuccess(response)) {
        // Only statuses in acceptedErrorCodes get their body read as an API failure; an empty list
        // rejects every non-success status.
        if (response.statusCode !in acceptedErrorCodes) {
            scope.fail(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.statusCode})",
                )
            )
        }
        try {
            // A failing typeOf falls back to null, so the converter still receives the class.
            val type: KType? = try {
                typeOf<BackendResponse.Failure<Unit, RideCreateDetails>>()
            } catch (e: Throwable) {
                null
            }
            val body = result.bodyConverter.convertAs(TypeInfo(BackendResponse.Failure::class, type))
            // The failure body is only type-checked; the raised error carries Unit.
            body as BackendResponse.Failure<Unit, RideCreateDetails>
            scope.fail(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.fail(
                BackendClientError.BackendError(
                    throwable = ThrowableMapper.map(e),
                    httpStatusCode = response,
                )
            )
        }
    }
    try {
        val type: KType? = try {
            typeOf<BackendResponse.Success<Unit, RideCreateDetails>>()
        } catch (e: Throwable) {
            null
        }
        val body = result.bodyConverter.convertAs(TypeInfo(BackendResponse.Success::class, type))
        val success = body as BackendResponse.Success<Unit, RideCreateDetails>
        // A success status whose body has null data still counts as an error.
        return success.data ?: scope.fail(
            BackendClientError.BackendError(
                httpStatusCode = response,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        // Decode and cast failures are mapped and reported with the response status.
        scope.fail(
            BackendClientError.BackendError(
                throwable = ThrowableMapper.map(e),
                httpStatusCode = response,
            )
        )
    }
}
