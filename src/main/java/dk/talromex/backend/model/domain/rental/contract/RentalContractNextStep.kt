/*
 * Wraps a single RentalContractStep under the JSON key next_step.
 */
package dk.talromex.backend.model.domain.rental.contract

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalContractNextStep(
    @get:JsonProperty("next_step")
    @JsonProperty("next_step")
    val nextStep: RentalContractStep
)
