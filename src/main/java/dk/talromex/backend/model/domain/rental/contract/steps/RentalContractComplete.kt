/*
 * Describes the closing step of a rental contract, with a title, description, chosen illustration,
 * action title and the step after it.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep

/**
 * nextStep is required, so even the completion step names a following step.
 */
data class RentalContractComplete(
    @JsonProperty("action_title")
    @get:JsonProperty("action_title")
    val actionTitle: String,
    @JsonProperty("description")
    @get:JsonProperty("description")
    val description: String,
    @JsonProperty("illustration")
    @get:JsonProperty("illustration")
    val illustration: Illustration,
    @JsonProperty("next_step")
    @get:JsonProperty("next_step")
    val nextStep: RentalContractStep,
    @JsonProperty("title")
    @get:JsonProperty("title")
    val title: String
) {
    enum class Illustration {
        @JsonProperty("handover_key")
        HANDOVER_KEY,

        @JsonProperty("handover_phone")
        HANDOVER_PHONE,

        @JsonProperty("logo")
        LOGO
    }
}
