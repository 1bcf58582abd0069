/*
 * Holds the optional choices a user sends for a rental booking, each under its snake_case JSON
 * key. These are the dates, abroad travel, extra driver, equipment list, extra kilometres, excess
 * reduction and point spending, and every one is nullable so any may be absent.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

data class RentalBookingRentalDetailsOptions(

        @JsonProperty(value = "abroad")
        val abroad: Boolean?,

        @JsonProperty(value = "from")
        val from: BackendDateTime?,

        @JsonProperty(value = "to")
        val to: BackendDateTime?,

        @JsonProperty(value = "notes")
        val notes: String?,

        @JsonProperty(value = "extra_driver")
        val extraDriver: RentalBookingRentalDetails.UserInput.ExtraDriver?,

        @JsonProperty(value = "extra_equipment_list")
        val extraEquipmentList: List<ExtraEquipment>?,

        @JsonProperty(value = "extra_km")
        val extraKilometers: Int?,

        @JsonProperty(value = "excess_reduced")
        val excessReduced: Boolean?,

        @JsonProperty(value = "spend_points")
        val spendPoints: Boolean?) {

    /**
     * One equipment line: kind is a free string and quantity a count, and both are non-null in
     * Kotlin.
     */
    data class ExtraEquipment(
            @JsonProperty(value = "kind")
            val kind: String,
            @JsonProperty(value = "quantity")
            val quantity: Int) {
    }

    companion object {
        /**
         * All nine fields are null, so no option is chosen; copy can then set single fields, as in
         * EMPTY.copy(abroad = true).
         */
        val EMPTY = RentalBookingRentalDetailsOptions(null, null, null, null, null, null, null, null, null)
    }

}
