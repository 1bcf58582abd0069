/*
 * Handles a failed message post by choosing which error feedback to show.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PostMessageFailure

private suspend fun StreamViewModel.onPostMessageFailure(error: BackendClientError<PostMessageFailure>) {
	// Non-API errors, or missing data or reason, fall through to the generic error.
	if ((error as? BackendClientError.ApiError)?.data?.reason == PostMessageFailure.Reason.FRAUD_DETECTED) {
		showFraudBottomSheet()
	} else {
		emitMessageErrorUnknown()
	}
}
