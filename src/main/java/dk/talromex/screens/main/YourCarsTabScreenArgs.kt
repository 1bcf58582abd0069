package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs

/**
 * Args of the your-cars tab; the title is the tab name given by the server.
 */
data class YourCarsTabScreenArgs(
    val title: String,
) : ScreenArgs
