package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.postRentalAdEditDeliveryFeedbackOnError(error: BackendClientError<Unit>) {
	// ApiError is ignored. Every BackendError is logged, after handleUnauthorized when its code
	// equals HttpStatusCode.Unauthorized.
	when (error) {
		is BackendClientError.ApiError -> {}
		is BackendClientError.BackendError -> {
			if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
				handleUnauthorized()
			}
			logBackendError(error)
		}
	}
}
