/*
 * Picker modes, which Jackson maps to "modal" and "rental_search_flow".
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonProperty

enum class RentalPeriodPickerMode {
    @JsonProperty("modal") MODAL,
    @JsonProperty("rental_search_flow") RENTAL_SEARCH_FLOW,
}
