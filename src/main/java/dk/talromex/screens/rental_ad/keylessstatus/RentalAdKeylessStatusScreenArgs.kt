/*
 * Holds a single rental ad id as ScreenArgs, with data-class value equality.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.screens.ScreenArgs

data class RentalAdKeylessStatusScreenArgs(
    val rentalAdId: Long
) : ScreenArgs
