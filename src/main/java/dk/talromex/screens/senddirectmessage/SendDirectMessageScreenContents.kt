/*
 * Screen state: typed message, title, footnote and editing-in-progress flag.
 */
package dk.talromex.screens.senddirectmessage

data class SendDirectMessageScreenContents(
    val message: String,
    val title: String,
    val footnote: String?,
    val textInputEditionInProgress: Boolean
)
