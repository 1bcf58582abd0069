/*
 * Holds the rental ad damages that the review screen shows as its contents.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamages
import dk.talromex.screens.ScreenContents

data class RentalAdDamageReviewScreenContents(
    val rentalAdDamages: RentalAdDamages
) : ScreenContents
