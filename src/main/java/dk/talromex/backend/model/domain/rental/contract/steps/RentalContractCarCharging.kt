/*
 * Holds the text and menu actions for the car charging step, read from and written to JSON under
 * snake_case keys.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

data class RentalContractCarCharging(
    @JsonProperty("explanation")
    @get:JsonProperty("explanation")
    val explanation: String,
    @JsonProperty("menu_actions")
    @get:JsonProperty("menu_actions")
    val menuActions: RentalContractMenuActions,
    @JsonProperty("section_title")
    @get:JsonProperty("section_title")
    val sectionTitle: String
)
