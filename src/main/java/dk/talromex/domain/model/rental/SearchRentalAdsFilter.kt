/*
 * Holds a rental-ad search filter that Jackson maps to and from snake_case fields, with the
 * derived count, flags and sort key left out of the JSON. Free-form choices live in
 * selectedOptions as key-to-values lists. toggle, reset and update never change this instance but
 * return a copy, so callers must keep the returned filter. toggle works out the new list for one
 * key and passes it to update, which replaces that key's entry.
 */
package dk.talromex.domain.model.rental

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Classification

data class SearchRentalAdsFilter(
    @JsonProperty("max_price") @get:JsonProperty("max_price") val maxPrice: Int?,
    @JsonProperty("min_price") @get:JsonProperty("min_price") val minPrice: Int?,
    @JsonProperty("radius_meters") @get:JsonProperty("radius_meters") val radiusMeters: Int?,
    @JsonProperty("selected_classifications") @get:JsonProperty("selected_classifications") val selectedClassifications: List<Classification>,
    @JsonProperty("selected_options") @get:JsonProperty("selected_options") val selectedOptions: Map<String, List<String>>,
) {

    @get:JsonIgnore
    val appliedFiltersCount: Int
        get() {
            // Each price bound and the radius count one when set, and each classification and each
            // option value count one apiece. For example, a set radius, two classifications, only
            // maxPrice set and options {keyless:[true], sort_by:[price]} give 1+2+1+0+2 = 6.
            var total = 0
            total += if (radiusMeters == null) 0 else 1
            total += selectedClassifications.size
            total += if (maxPrice == null) 0 else 1
            total += if (minPrice == null) 0 else 1
            total += selectedOptions.values.sumOf { it.count() }
            return total
        }

    // The keyless and instant booking switches are held as selected_options["keyless"] and
    // ["instant_booking"] = ["true"]: null while the key is absent, false once toggled off.
    @get:JsonIgnore
    val hasKeyless: Boolean?
        get() = selectedOptions["keyless"]?.contains("true")

    @get:JsonIgnore
    val hasInstantBooking: Boolean?
        get() = selectedOptions["instant_booking"]?.contains("true")

    // The key of the chosen sorting option (selected_options["sort_by"]), null when none was chosen.
    @get:JsonIgnore
    val sortBy: String?
        get() = selectedOptions["sort_by"]?.firstOrNull()

    /**
     * Removing the last value leaves the key mapped to an empty list instead of deleting it, so
     * hasKeyless then reads false. For example, sort_by [price] toggled with date gives [date],
     * and toggling date again gives [].
     */
    fun toggle(key: String, value: String): SearchRentalAdsFilter {
        val values = selectedOptions.getOrDefault(key, emptyList())
        val newValues: List<String> = if (values.contains(value)) {
            values - value
        } else {

            // Sorting allows only a single selected value
            if (key == "sort_by") {
                listOf(value)
            } else {
                values + value
            }

        }
        return update(key = key, values = newValues)
    }

    /**
     * Drops the key altogether, so the matching flag getters return null again.
     */
    fun reset(key: String): SearchRentalAdsFilter {
        val newSelectedOptions = selectedOptions.filterNot { (k, _) -> k == key }
        return copy(selectedOptions = newSelectedOptions)
    }

    fun update(key: String, values: List<String>): SearchRentalAdsFilter {
        val newSelectedOptions = selectedOptions + (key to values)
        return copy(selectedOptions = newSelectedOptions)
    }

}
