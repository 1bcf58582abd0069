/*
 * Wraps the fetched recommendations model the screen renders from.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations

data class RentalAdEditRecommendationsScreenContents(
    val rentalAdEditRecommendations: RentalAdEditRecommendations,
)
