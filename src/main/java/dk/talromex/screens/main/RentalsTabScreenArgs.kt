package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs

/**
 * Args of the rentals tab; the title is the tab name given by the server.
 */
data class RentalsTabScreenArgs(
    val title: String
) : ScreenArgs
