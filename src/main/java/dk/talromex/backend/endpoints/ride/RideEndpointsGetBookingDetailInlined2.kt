package dk.talromex.backend.endpoints.ride

import Ga.HttpResponse
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

suspend fun RideEndpointsGetBookingDetailInlined2(
	client: BackendClient,
	e: BackendClientError<Unit>
) {
	when (e) {
		is BackendClientError.ApiError -> {
			// API errors are neither handled nor logged here
		}
		is BackendClientError.BackendError -> {
			// An unauthorized status runs handleUnauthorized first; every BackendError is logged
			// afterwards.
			if (e.httpStatusCode == HttpResponse.unauthorizedStatusCode) {
				client.handleUnauthorized()
			}
			client.logBackendError(e)
		}
	}
}
