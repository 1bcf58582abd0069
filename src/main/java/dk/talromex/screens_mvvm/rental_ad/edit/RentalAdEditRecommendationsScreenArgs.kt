/*
 * Carries the id of the rental ad this screen opens for.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import dk.talromex.screens.ScreenArgs

data class RentalAdEditRecommendationsScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
