/*
 * Carries the title given to the offer-ride tab screen.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.screens.ScreenArgs

data class OfferRideTabScreenArgs(
    val title: String
) : ScreenArgs
