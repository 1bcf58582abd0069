/*
 * Sends a car-interior request to the backend and turns the HTTP response into either the created
 * data or a raised BackendClientError. A non-success status is first checked against the caller's
 * acceptedErrorCodes. A success status must decode as a success body whose data is present.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInteriorCreated
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * It does the actual call to the backend and is responsible for handling the response.
 */
internal suspend fun Raise<BackendClientError<Unit>>.postRentalContractStepCarInteriorCreate(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): RentalContractCarInteriorCreated {
    // The client's request is invoked with this Raise scope, and its status decides every branch
    // below.
    val result = (client.requestHttpResponse(url, block)).invoke(this)
    val response = result.status
    if (!response.isSuccess()) {
        // For example, with acceptedErrorCodes [400], a 400 goes on to decode a failure body,
        // while a 500 raises "Not accepted (http status code: 500)".
        if (!acceptedErrorCodes.contains(response.value)) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = response,
                    message = "Not accepted (http status code: ${response.value})"
                )
            )
        }
        // An accepted error code carries a failure body, which is reported as an API error
        try {
            // The decoded failure is cast but never read; if decoding or the cast throws, a
            // BackendError carrying the status is raised instead.
            result.call.body(
                TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, RentalContractCarInteriorCreated>>()
                    } catch (ex: Throwable) {
                        null
                    }
                )
            ) as BackendResponse.Failure<Unit, RentalContractCarInteriorCreated>
            // Raise works by throwing, so the catch below also sees this; nonFatalOrThrow rethrows
            // Arrow's raise signal instead of wrapping it, so the ApiError still escapes.
            raise(BackendClientError.ApiError(Unit))
        } catch (ex: Throwable) {
            raise(BackendClientError.BackendError(ex.nonFatalOrThrow(), response))
        }
    }
    return try {
        val backendResponse = result.call.body(
            TypeInfo(
                BackendResponse.Success::class,
                try {
                    typeOf<BackendResponse.Success<Unit, RentalContractCarInteriorCreated>>()
                } catch (ex: Throwable) {
                    null
                }
            )
        ) as BackendResponse.Success<Unit, RentalContractCarInteriorCreated>
        // A success body with null data still counts as an error and is raised with the response
        // status.
        backendResponse.data ?: raise(
            BackendClientError.BackendError(
                httpStatusCode = response,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (ex: Throwable) {
        raise(BackendClientError.BackendError(ex.nonFatalOrThrow(), response))
    }
}
