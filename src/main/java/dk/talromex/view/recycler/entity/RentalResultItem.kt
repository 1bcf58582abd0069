/*
 * Models the two kinds of rows in a rental result list, an ad hit or a keyless promotion; when
 * serialized with Jackson, each row carries a "type" property that names its subtype.
 */
package dk.talromex.view.recycler.entity

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.Promotion
import dk.talromex.backend.model.domain.rental.RentalAdHit

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
sealed class RentalResultItem {
    @JsonTypeName("rental_ad_hit")
    data class RentalAdHitItem(val rentalAdHit: RentalAdHit) : RentalResultItem()

    @JsonTypeName("keyless_promotion")
    data class KeylessPromotionItem(val keylessPromotion: Promotion.KeylessPromotion) : RentalResultItem()
}
