/*
 * Builds two backend calls as lazy Arrow effects: one reads cached geocoding details for a place
 * id, the other posts a destination. Each extension on BackendClient assembles a URL and a
 * request-builder block. It then defines an effect that sends them through requestHttpResponse,
 * rejects non-success statuses and deserializes the body. Failures are carried as
 * BackendClientError, and the handler given to tapLeft calls handleUnauthorized on a 401
 * BackendError and logs every BackendError. Nothing is sent until the caller runs the returned
 * effect.
 */
package dk.talromex.backend.endpoints.other

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Effect
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.PlaceDetailResponse
import dk.talromex.backend.model.domain.destinations.DestinationRequest
import dk.talromex.backend.model.domain.destinations.DestinationResponse
import dk.talromex.core.effect.tapLeft

object OtherEndpoints {

    // Endpoints
    fun BackendClient.googleGeocodeCache(placeId: String): Effect<BackendClientError<Unit>, PlaceDetailResponse> {
        // Create request
        val url = url("google/geocode_cache") {
            parameters.append("place_id", placeId)
        }
        val block: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Get
        }
        // Empty, so any non-success status, such as 404 or 500, raises the "Not accepted"
        // BackendError below.
        val acceptedErrorCodes = emptyList<Int>()
        // Effect is a suspending Raise block, so this assignment only defines the request; bind
        // short-circuits with the transport error if sending fails.
        val request: Effect<BackendClientError<Unit>, PlaceDetailResponse> = {
            // Invoke request and get result
            val response = requestHttpResponse(url, block).bind()
            val status = response.status
            // Handle errors
            if (!status.isSuccess()) {
                if (!acceptedErrorCodes.contains(status.value)) {
                    raise(BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})"
                    ))
                }
                try {
                    response.call.body<Unit?>()
                    raise(BackendClientError.ApiError(Unit))
                } catch (e: Throwable) {
                    // nonFatalOrThrow rethrows fatal throwables, so only ordinary failures, such
                    // as a body that fails to deserialize, become a BackendError tagged with the
                    // status.
                    raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
                }
            }
            // Unwrap data
            try {
                // The body is read directly as PlaceDetailResponse with no envelope, and a null
                // result is raised as missing data instead of being returned.
                val data: PlaceDetailResponse? = response.call.body<PlaceDetailResponse?>()
                data ?: raise(BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing response data in unwrapped backend success response"
                ))
            } catch (e: Throwable) {
                raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }
        return request.tapLeft { error ->
            when (error) {
                is BackendClientError.ApiError -> Unit
                is BackendClientError.BackendError -> {
                    // A 401 lets the client react to lost authorization before the error is
                    // logged.
                    if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                        handleUnauthorized()
                    }
                    logBackendError(error)
                }
            }
        }
    }

    fun BackendClient.postDestination(destinationRequest: DestinationRequest): Effect<BackendClientError<Unit>, DestinationResponse> {
        // Create request
        val url = url("destination")
        // Only the body is set here; postBlock adds the POST method before running this block.
        val block: HttpRequestBuilder.() -> Unit = {
            setBody(destinationRequest)
        }
        // Sends the request as a POST
        val postBlock: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Post
            block()
        }
        // Empty here as well, so every non-success status is raised as "Not accepted".
        val acceptedErrorCodes = emptyList<Int>()
        val request: Effect<BackendClientError<Unit>, DestinationResponse> = {
            // Invoke request and get result
            val response = requestHttpResponse(url, postBlock).bind()
            val status = response.status
            // Handle errors
            if (!status.isSuccess()) {
                if (!acceptedErrorCodes.contains(status.value)) {
                    raise(BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})"
                    ))
                }
                try {
                    response.call.body<BackendResponse.Failure<Unit, DestinationResponse>>()
                    raise(BackendClientError.ApiError(Unit))
                } catch (e: Throwable) {
                    raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
                }
            }
            // Unwrap data
            try {
                // Unlike the geocode call, the success body is an envelope whose data field holds
                // the DestinationResponse, so an envelope with null data still fails.
                val success = response.call.body<BackendResponse.Success<Unit, DestinationResponse>>()
                success.data ?: raise(BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                ))
            } catch (e: Throwable) {
                raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }
        return request.tapLeft { error ->
            when (error) {
                is BackendClientError.ApiError -> Unit
                is BackendClientError.BackendError -> {
                    if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                        handleUnauthorized()
                    }
                    // Only BackendError is logged, after any unauthorized handling; ApiError is
                    // not logged here.
                    logBackendError(error)
                }
            }
        }
    }
}
