/*
 * Holds a rental search's filters, sort key and paging, and maps them to and from JSON under
 * snake_case keys. Every field is nullable, so an absent key yields null; pickupDateTime and
 * returnDateTime travel as availability_start_date_time and availability_end_date_time.
 * selectedOptions is not a named JSON property: the any-getter below writes its entries flat
 * beside the others.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Classification

data class RentalSearchConditions(
    @JsonProperty("latitude") @get:JsonProperty("latitude") val latitude: Double?,
    @JsonProperty("longitude") @get:JsonProperty("longitude") val longitude: Double?,
    @JsonProperty("availability_start_date_time") @get:JsonProperty("availability_start_date_time") val pickupDateTime: BackendDateTime?,
    @JsonProperty("availability_end_date_time") @get:JsonProperty("availability_end_date_time") val returnDateTime: BackendDateTime?,
    @JsonProperty("keyless") @get:JsonProperty("keyless") val hasKeyless: Boolean?,
    @JsonProperty("instant_booking") @get:JsonProperty("instant_booking") val hasInstantBooking: Boolean?,
    @JsonProperty("price_min") @get:JsonProperty("price_min") val minPrice: Int?,
    @JsonProperty("price_max") @get:JsonProperty("price_max") val maxPrice: Int?,
    @JsonProperty("classifications") @get:JsonProperty("classifications") val classifications: List<Classification>?,
    @JsonProperty("city") @get:JsonProperty("city") val city: String?,
    @JsonProperty("postal_code") @get:JsonProperty("postal_code") val postalCode: String?,
    @JsonProperty("sort_by") @get:JsonProperty("sort_by") val sortBy: String?,
    @JsonProperty("offset") @get:JsonProperty("offset") val offset: Int?,
    @JsonProperty("limit") @get:JsonProperty("limit") val limit: Int?,
    @JsonIgnore val selectedOptions: Map<String, String>?
) {
    // Writes the selected options as top-level entries of the serialized object.
    @JsonAnyGetter
    private fun options(): Map<String, String>? {
        // A null map adds no extra keys; nothing in this class reads those flat keys back into
        // selectedOptions during deserialization.
        return selectedOptions
    }
}
