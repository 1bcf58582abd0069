package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

import request.RequestBuilder

import http.RequestUrl
import http.isSuccess

import errors.mapThrowable

import result.ResultScope

import typeinfo.TypeInfo

import kotlin.reflect.typeOf

/**
 * Handles RentalAdDetails Endpoint call
 */
class RentalAdDetailsEndpointCall(
        private val client: BackendClient,
        private val url: RequestUrl,
        private val block: RequestBuilder.() -> Unit,
        private val acceptedErrorCodes: List<Int>
) {

    suspend fun run(scope: ResultScope<BackendClientError<Unit>>): RentalAdDetails {
        val response = scope.call(client.requestHttpResponse(url, block))
        // The status is read once and reused for every error reported below.
        val status = response.status
        // First check if HTTP response was successful or not
        if (!status.isSuccess()) {
            // Statuses not in acceptedErrorCodes are reported without reading the body; with an
            // empty list every non-success status takes this path.
            if (!acceptedErrorCodes.contains(status.code)) {
                // Status code was not a "known" code
                scope.error(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.code})"))
            }
            // Failure status code was valid, but we might have error details in the payload
            kotlin.runCatching {
                // The body is decoded only to confirm it is a Failure envelope; its content is
                // dropped and the reported ApiError carries Unit.
                response.bodyConverter().convert(
                        TypeInfo(
                                BackendResponse.Failure::class,
                                try {
                                    // If typeOf throws, TypeInfo gets null and the converter has
                                    // only the raw class without its type arguments.
                                    typeOf<BackendResponse.Failure<Unit, RentalAdDetails>>()
                                } catch (e: Throwable) {
                                    null
                                })) as BackendResponse.Failure<Unit, RentalAdDetails>

                // We have a failure response
                scope.error(BackendClientError.ApiError(Unit))
            }.getOrElse {
                // Payload could not be converted to a Failure domain object
                scope.error(BackendClientError.BackendError(throwable = mapThrowable(it), httpStatusCode = status))
            }
        }

        // HTTP Response was success
        return kotlin.runCatching<RentalAdDetails> {
            // Decoding or cast failures here fall to getOrElse and are reported together with the
            // status.
            val received = response.bodyConverter().convert(
                    TypeInfo(
                            BackendResponse.Success::class,
                            try {
                                typeOf<BackendResponse.Success<Unit, RentalAdDetails>>()
                            } catch (e: Throwable) {
                                null
                            })) as BackendResponse.Success<Unit, RentalAdDetails>
            // We had success, check for data part
            if (received.data == null) {
                // A Success envelope without data counts as a backend error, not as empty details.
                scope.error(
                        BackendClientError.BackendError(
                                httpStatusCode = status,
                                message = "Missing required data section in backend success response"))
            }
            received.data
        }.getOrElse {
            scope.error(BackendClientError.BackendError(throwable = mapThrowable(it), httpStatusCode = status))
        }
    }
}
