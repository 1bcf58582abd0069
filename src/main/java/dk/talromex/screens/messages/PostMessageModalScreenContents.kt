package dk.talromex.screens.messages

/**
 * textInputEditionInProgress tells whether a text edit is ongoing for the draft message.
 * allowEmptyMessage carries the args' flag of the same name.
 */
data class PostMessageModalScreenContents(
    val message: String,
    val textInputEditionInProgress: Boolean,
    val allowEmptyMessage: Boolean = false,
)
