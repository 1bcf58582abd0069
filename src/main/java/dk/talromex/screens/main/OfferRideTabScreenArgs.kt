package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs

/**
 * Args of the offer-ride tab; the title is the tab name given by the server.
 */
data class OfferRideTabScreenArgs(
    val title: String
) : ScreenArgs
