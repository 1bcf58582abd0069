/*
 * Applies each immediate edit of the message input to the screen contents and marks typing as in
 * progress.
 */
package dk.talromex.screens.stream

internal suspend fun StreamViewModel.updateInputMessage(value: String) {
    updateExistingContentsIfNeeded(
        updateNeededChecker = { contents ->
            value != contents.inputMessage ||
                contents.userInputInProgress == false
        },
        newContentsProducer = { contents ->
            contents.copy(
                inputMessage = value,
                userInputInProgress = true
            )
        }
    )
}
