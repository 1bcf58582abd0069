package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.Money

/**
 * @property key The key of the delivery range.
 * @property priceAmount The delivery range price.
 * @property save Whether to save the delivery or not.
 */
data class UpdateRentalAdEditDeliveryRangePrice(
    @JsonProperty("key")
    @get:JsonProperty("key")
    val key: String,
    @JsonProperty("price")
    @get:JsonProperty("price")
    val priceAmount: Money.Amount?,
    @JsonProperty("save")
    @get:JsonProperty("save")
    val save: Boolean
)
