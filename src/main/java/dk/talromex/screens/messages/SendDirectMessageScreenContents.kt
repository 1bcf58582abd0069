/*
 * Holds the screen's draft message, its texts and the typing-in-progress flag.
 */
package dk.talromex.screens.messages

data class SendDirectMessageScreenContents(
    val message: String,
    val title: String,
    val footnote: String?,
    val textInputEditionInProgress: Boolean,
)
