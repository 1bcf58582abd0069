package dk.talromex.screens.stream

private suspend fun StreamViewModel.onStreamPictureSuccessResult(
	result: Unit,
	payload: StreamPictureScreenResult
) {
	// The upload flag is cleared whether or not a message follows.
	updateExistingContentsIfNeeded(
			updateNeededChecker = { pictureUploadInProgress },
			newContentsProducer = { copy(pictureUploadInProgress = false) },
	)
	if (payload.message.isBlank()) {
		// No message to post with the picture, so just reload the stream
		load(isSilent = true)
	} else {
		// A non-blank message is posted, tagged as coming from the picture screen.
		postMessageToStream(message = payload.message, messageOrigin = StreamViewModel.MessageOrigin.STREAM_PICTURE)
	}
}
