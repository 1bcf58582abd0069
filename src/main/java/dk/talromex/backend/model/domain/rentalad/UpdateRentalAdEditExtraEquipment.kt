package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.Money

/**
 * @property extraEquipmentList List of extra equipment.
 */
data class UpdateRentalAdEditExtraEquipment(
    @JsonProperty("extra_equipment_list")
    @get:JsonProperty("extra_equipment_list")
    val extraEquipmentList: List<ExtraEquipment>
) {
    /**
     * Unlike the range price, price here is a full Money rather than a Money.Amount, and it is
     * required. Quantity may be null for extras without a count.
     */
    data class ExtraEquipment(
        /** True if the extra is enabled and false otherwise */
        @JsonProperty("enabled")
        @get:JsonProperty("enabled")
        val enabled: Boolean,
        /** Type of the extra */
        @JsonProperty("kind")
        @get:JsonProperty("kind")
        val kind: String,
        /** Price of the equipment. */
        @JsonProperty("price")
        @get:JsonProperty("price")
        val price: Money,
        /** Quantity of the extra, if any */
        @JsonProperty("quantity")
        @get:JsonProperty("quantity")
        val quantity: Int?
    )
}
