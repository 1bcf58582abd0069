package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

/**
 * Kilometres that can be bought on top of the free mileage, and their price.
 */
data class ExtraMileageOption(
    @JsonProperty("distance") @get:JsonProperty("distance") val distance: Int,
    @JsonProperty("price") @get:JsonProperty("price") val price: Money,
)
