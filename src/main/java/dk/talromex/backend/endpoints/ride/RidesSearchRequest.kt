/*
 * Fetches ride search hits through requestHttpResponse and resolves the response inside
 * resultScope. A successful status returns the data of the success body. An error status listed in
 * acceptedErrorCodes raises ApiError(Unit). Any other error status, an unparsable body or missing
 * data raises BackendError.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.raise.Raise
import arrow.core.raise.catch

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RideSearchResultHit

suspend fun BackendClient.ridesSearchRequest(
    resultScope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): List<RideSearchResultHit> = resultScope.run {
    val response = requestHttpResponse(url = url, block = block).bind()
    val status = response.status
    if (status.isSuccess().not()) {
        // Codes are compared as plain integers, so listing 404 lets a 404 response go on to the
        // failure-body read.
        if (acceptedErrorCodes.contains(status.value).not()) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})"
                )
            )
        }
        // An accepted error status ends in an ApiError once its failure body has been read
        catch({
            // The failure body is decoded only to check that it parses, and its content is
            // discarded; a decoding exception becomes a BackendError carrying the status.
            response.body<BackendResponse.Failure<Unit, List<RideSearchResultHit>>>()
            raise(BackendClientError.ApiError(Unit))
        }) { error ->
            raise(
                BackendClientError.BackendError(
                    error,
                    status
                )
            )
        }
    }
    catch({
        // Because data can be null, a success body without it raises a BackendError instead of
        // returning null.
        response
            .body<BackendResponse.Success<Unit, List<RideSearchResultHit>>>()
            .data
            ?: raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
    }) { error ->
        raise(
            BackendClientError.BackendError(
                error,
                status
            )
        )
    }
}
