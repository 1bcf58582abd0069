/*
 * Screen inputs: recipient user id, title and optional footnote.
 */
package dk.talromex.screens.senddirectmessage

import dk.talromex.screens.ScreenArgs

data class SendDirectMessageScreenArgs(
    val userId: Long,
    val title: String,
    val footnote: String?
) : ScreenArgs
