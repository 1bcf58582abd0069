/*
 * Holds this screen's single argument, the rental ad id as a Long.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

data class RentalAdEditCoHostsScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
