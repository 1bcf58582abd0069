/*
 * Carries the rental ad id that the damage review screen receives.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.screens.ScreenArgs

data class RentalAdDamageReviewScreenArgs(
    val rentalAdId: Long
) : ScreenArgs
