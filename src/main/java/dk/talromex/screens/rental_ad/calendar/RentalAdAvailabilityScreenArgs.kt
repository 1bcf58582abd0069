/*
 * Carries the id of the rental ad whose calendar is loaded.
 */
package dk.talromex.screens.rental_ad.calendar

import dk.talromex.screens.ScreenArgs

data class RentalAdAvailabilityScreenArgs(val rentalAdId: Long) : ScreenArgs
