/*
 * Carries the recipient's id and the screen's title and optional footnote.
 */
package dk.talromex.screens.messages

import dk.talromex.screens.ScreenArgs

data class SendDirectMessageScreenArgs(
    val userId: Long,
    val title: String,
    val footnote: String?,
) : ScreenArgs
