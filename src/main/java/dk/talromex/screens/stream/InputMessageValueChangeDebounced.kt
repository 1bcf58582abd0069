/*
 * Applies the settled message-input value and clears the in-progress flag, so typing counts as
 * finished.
 */
package dk.talromex.screens.stream

internal suspend fun StreamViewModel.updateInputMessageDebounced(value: String) {
    updateExistingContentsIfNeeded(
        updateNeededChecker = { contents ->
            value != contents.inputMessage ||
                contents.userInputInProgress == true
        },
        newContentsProducer = { contents ->
            contents.copy(
                inputMessage = value,
                userInputInProgress = false
            )
        }
    )
}
