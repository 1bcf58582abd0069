/*
 * Describes the three kinds of row in the rental results list, each wrapping one payload: an ad
 * hit, a keyless promotion or a high-demand warning text.
 */
package dk.talromex.screens.rental.results

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.Promotion
import dk.talromex.backend.model.domain.rental.RentalAdHit

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class RentalResultItem {

    @JsonTypeName("rental_ad_hit")
    data class RentalAdHitItem(
        val rentalAdHit: RentalAdHit,
    ) : RentalResultItem()

    @JsonTypeName("keyless_promotion")
    data class KeylessPromotionItem(
        val keylessPromotion: Promotion.KeylessPromotion,
    ) : RentalResultItem()

    @JsonTypeName("high_demand_warning")
    data class HighDemandWarningItem(
        val highDemandWarningText: String,
    ) : RentalResultItem()
}
