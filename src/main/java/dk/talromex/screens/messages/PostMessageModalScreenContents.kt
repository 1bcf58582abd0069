package dk.talromex.screens.messages

/**
 * textInputEditionInProgress tells whether a text edit is ongoing for the draft message.
 */
data class PostMessageModalScreenContents(
    val message: String,
    val textInputEditionInProgress: Boolean,
)
