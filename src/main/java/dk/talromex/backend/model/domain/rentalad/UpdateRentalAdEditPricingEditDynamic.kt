package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The owner's own dynamic pricing rates to save; clearUserRates drops them for the country rates.
 */
data class UpdateRentalAdEditPricingEditDynamic(
    @JsonProperty("user_rates") @get:JsonProperty("user_rates") val userRates: RentalAdEditPricingEditDynamic.Rates,
    @JsonProperty("clear_user_rates") @get:JsonProperty("clear_user_rates") val clearUserRates: Boolean,
)
