/*
 * Carries the id of the rental ad whose booking settings are edited.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import dk.talromex.screens.ScreenArgs

data class RentalAdEditBookingSettingsScreenArgs(
    val rentalAdId: Long
) : ScreenArgs
