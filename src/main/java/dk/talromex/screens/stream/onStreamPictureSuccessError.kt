/*
 * Recovers from a failed picture upload: clears the in-progress flag, shows a generic error, then
 * silently reloads.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.api.BackendClientError

private suspend fun StreamViewModel.onStreamPictureSuccessError(e: BackendClientError<Unit>) {
	// Contents are rewritten only while the upload flag is set; otherwise they stay unchanged.
	updateExistingContentsIfNeeded(
			updateNeededChecker = { pictureUploadInProgress },
			newContentsProducer = { copy(pictureUploadInProgress = false) },
	)
	emitMessageErrorUnknown()
	// A silent reload resyncs the stream after the failure.
	load(isSilent = true)
}
