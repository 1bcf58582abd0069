/*
 * Holds the check-interior step's content, which is titles, explanation, menu actions, an optional
 * interior id and the step that follows, all under snake_case JSON keys.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep

/**
 * carInteriorId is the only nullable property here, so the check step can exist before any
 * interior record does, and nextStep links this step to the following RentalContractStep.
 */
data class RentalContractCheckCarInterior(
    @JsonProperty("action_title")
    @get:JsonProperty("action_title")
    val actionTitle: String,
    @JsonProperty("car_interior_id")
    @get:JsonProperty("car_interior_id")
    val carInteriorId: Long?,
    @JsonProperty("explanation")
    @get:JsonProperty("explanation")
    val explanation: String,
    @JsonProperty("menu_actions")
    @get:JsonProperty("menu_actions")
    val menuActions: RentalContractMenuActions,
    @JsonProperty("next_step")
    @get:JsonProperty("next_step")
    val nextStep: RentalContractStep,
    @JsonProperty("section_title")
    @get:JsonProperty("section_title")
    val sectionTitle: String
)
