/*
 * Wraps a list of rental ad listings under the JSON key "rental_ads".
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class FavoriteRentalAds(
    @JsonProperty("rental_ads")
    val rentalAds: List<RentalAdListing>
)
