/*
 * Fetches the co-hosts roles details and returns the decoded data, or raises a BackendClientError.
 * A successful status must decode as a Success envelope with non-null data. A failed status is a
 * BackendError unless it is listed in acceptedErrorCodes. When it is listed, the body must decode
 * as a Failure envelope before ApiError is raised. Any decoding exception maps to BackendError
 * with the response status.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.raise.Raise
import arrow.core.raise.catch
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

internal suspend fun Raise<BackendClientError<Unit>>.requestRentalAdCoHostsRolesDetails(
    client: BackendClient,
    url: Url,
    block: (HttpRequestBuilder.() -> Unit),
    acceptedErrorCodes: List<Int>
): RentalAdCoHostsRolesDetails {
    // The extra () calls the value returned by requestHttpResponse to get the actual response.
    val response = client.requestHttpResponse(url, block)()
    val status = response.status
    return if (status.isSuccess()) {
        catch({
            val result = response.body<BackendResponse.Success<Unit, RentalAdCoHostsRolesDetails>>()
            // Null data in a success envelope is treated as a backend fault, not as an empty
            // result.
            result.data ?: raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        }) { raise(BackendClientError.BackendError(it, status)) }
    } else {
        // Example: with acceptedErrorCodes [403], a 500 raises BackendError here, while a 403 is
        // decoded below.
        if (status.value !in acceptedErrorCodes) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})"
                )
            )
        }
        // The failure body must decode; the raised API error itself carries no payload.
        catch({
            response.body<BackendResponse.Failure<Unit, RentalAdCoHostsRolesDetails>>()
            raise(BackendClientError.ApiError(Unit))
        }) { raise(BackendClientError.BackendError(it, status)) }
    }
}
