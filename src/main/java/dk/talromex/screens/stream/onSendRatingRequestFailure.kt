/*
 * Reports a failed rating request through onActionFailed with a localized error text.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.DirectError
import dk.talromex.utils.L10n

private suspend fun StreamViewModel.onSendRatingRequestFailure(e: BackendClientError<DirectError>) {
	// Only API errors supply their own text; other errors or a null text use the generic unknown
	// string.
	val localizedError = (e as? BackendClientError.ApiError)?.data?.localizedError ?: L10n.Error.unknown
	onActionFailed(localizedError = localizedError)
}
