/*
 * Reacts to a failed backend call: a BackendError is logged through the BackendClient, after the
 * client's unauthorized handling when its status is 401, while an ApiError triggers no client
 * call.
 */
package dk.talromex.screens.rental.booking

import io.ktor.http.HttpStatusCode
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

sealed interface RentalBookingEndpointError {
        suspend operator fun invoke(e: BackendClientError<Unit>)
}

private class RentalBookingEndpointErrorImpl(
        private val client: BackendClient,
) : RentalBookingEndpointError {
    override suspend operator fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.BackendError -> {
                // Unauthorized responses are handled by the client before the error is logged
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(e)
            }
            is BackendClientError.ApiError<Unit> -> Unit
        }
    }
}

/**
 * Public factory; the implementing class is private, so callers only ever hold the interface.
 */
fun RentalBookingEndpointError(
        client: BackendClient,
): RentalBookingEndpointError = RentalBookingEndpointErrorImpl(
        client = client,
)
