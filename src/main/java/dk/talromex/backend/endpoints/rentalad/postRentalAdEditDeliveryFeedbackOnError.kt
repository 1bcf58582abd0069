package dk.talromex.backend.endpoints.rentalad

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BackendClient.postRentalAdEditDeliveryFeedbackOnError(error: BackendClientError<Unit>) {
	// ApiError is ignored. Every BackendError is logged, after handleUnauthorized when its code
	// equals J_2.w.U().
	when (error) {
		is BackendClientError.ApiError -> {}
		is BackendClientError.BackendError -> {
			if (error.httpStatusCode == J_2.w.U()) {
				handleUnauthorized()
			}
			logBackendError(error = error)
		}
	}
}
