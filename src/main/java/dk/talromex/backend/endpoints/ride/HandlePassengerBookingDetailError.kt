/*
 * Handles an error from the call by ignoring API errors. A backend error is logged through the
 * client, and on a 401 status the client's unauthorized handling runs before the logging.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun handlePassengerBookingDetailError(
	client: BackendClient,
	e: BackendClientError<Unit>
) {
	when (e) {
		is BackendClientError.ApiError -> {
			// API errors are neither handled nor logged here
		}
		is BackendClientError.BackendError -> {
			if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
				client.handleUnauthorized()
			}
			client.logBackendError(e)
		}
	}
}
