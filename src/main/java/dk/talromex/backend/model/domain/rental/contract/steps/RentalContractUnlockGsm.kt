/*
 * Holds the data for a rental contract step that unlocks the car over GSM. Jackson reads and
 * writes it, and each property binds one snake_case JSON name on both the constructor parameter
 * and the getter, so input and output use the same key. It carries the menu actions, the step that
 * follows, and texts for fuel, mileage, car key and interior.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep

/**
 * Of the four texts, only carKeyText is declared non-nullable; the others may be null.
 */
data class RentalContractUnlockGsm(
    @param:JsonProperty("menu_actions") @get:JsonProperty("menu_actions")
    val menuActions: RentalContractMenuActions,
    @param:JsonProperty("next_step") @get:JsonProperty("next_step")
    val nextStep: RentalContractStep,
    @param:JsonProperty("fuel_level_text") @get:JsonProperty("fuel_level_text")
    val fuelLevelText: String?,
    @param:JsonProperty("mileage_text") @get:JsonProperty("mileage_text")
    val mileageText: String?,
    @param:JsonProperty("car_key_text") @get:JsonProperty("car_key_text")
    val carKeyText: String,
    @param:JsonProperty("car_interior_text") @get:JsonProperty("car_interior_text")
    val carInteriorText: String?,
)
