package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs

/**
 * Args of the rides tab; the title is the tab name given by the server.
 */
data class RidesTabScreenArgs(
    val title: String,
) : ScreenArgs
