/*
 * Arguments for the inbox tab screen, carrying only a title string.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs

internal data class InboxTabScreenArgs(
    val title: String,
) : ScreenArgs
