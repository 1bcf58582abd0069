/*
 * Holds the period text that the screen shows in its section title.
 */
package dk.talromex.screens.rental.reject

import dk.talromex.screens.ScreenContents

data class RentalRejectCalendarScreenContents(
    val formattedPeriod: String,
) : ScreenContents
