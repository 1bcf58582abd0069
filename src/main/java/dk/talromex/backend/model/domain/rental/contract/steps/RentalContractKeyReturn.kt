/*
 * Describes the key-return step of a rental contract as JSON: a title and subtitle, the menu
 * actions, and the step that follows.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep

/**
 * All four properties are non-null and map to the snake_case keys named in their annotations.
 */
data class RentalContractKeyReturn(
  @JsonProperty("menu_actions")
  @get:JsonProperty("menu_actions")
  val menuActions: RentalContractMenuActions,
  @JsonProperty("next_step")
  @get:JsonProperty("next_step")
  val nextStep: RentalContractStep,
  @JsonProperty("subtitle")
  @get:JsonProperty("subtitle")
  val subtitle: String,
  @JsonProperty("title")
  @get:JsonProperty("title")
  val title: String
)
