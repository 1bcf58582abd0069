/*
 * Inbox tab arguments: an optional backend filter and a title.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.screens.ScreenArgs

data class InboxTabScreenArgs(
    val filter: String?,
    val title: String
) : ScreenArgs
