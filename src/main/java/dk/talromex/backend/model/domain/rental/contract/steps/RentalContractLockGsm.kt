/*
 * Describes the GSM lock step of a rental contract as JSON: its menu actions, the step that
 * follows, and a flag saying whether a lock confirmation is shown.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep

/**
 * Field and getter annotations keep the read and write keys identical.
 */
data class RentalContractLockGsm(
  @JsonProperty("menu_actions")
  @get:JsonProperty("menu_actions")
  val menuActions: RentalContractMenuActions,
  @JsonProperty("next_step")
  @get:JsonProperty("next_step")
  val nextStep: RentalContractStep,
  @JsonProperty("show_lock_confirmation")
  @get:JsonProperty("show_lock_confirmation")
  val showLockConfirmation: Boolean
)
