/*
 * Reply to a car-charging update: an optional warning and the optional next contract step, each
 * bound to a snake_case JSON key on getter and constructor parameter.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep

data class UpdateRentalContractCarChargingResponse(
    @get:JsonProperty("warning")
    @JsonProperty("warning")
    val warning: Warning?,
    @get:JsonProperty("next_step")
    @JsonProperty("next_step")
    val nextStep: RentalContractStep?
) {
    /**
     * Prompt texts for the warning; all four are non-null, so a warning missing any of them can't
     * be built.
     */
    data class Warning(
        @get:JsonProperty("body")
        @JsonProperty("body")
        val body: String,
        @get:JsonProperty("cancel_title")
        @JsonProperty("cancel_title")
        val cancelTitle: String,
        @get:JsonProperty("continue_title")
        @JsonProperty("continue_title")
        val continueTitle: String,
        @get:JsonProperty("title")
        @JsonProperty("title")
        val title: String
    )
}
