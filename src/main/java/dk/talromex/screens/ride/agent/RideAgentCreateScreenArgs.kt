/*
 * Carries the ride agent draft and an edit-mode flag into the create screen, with snake_case JSON
 * names.
 */
package dk.talromex.screens.ride.agent

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.screens.ScreenArgs

data class RideAgentCreateScreenArgs(
    @JsonProperty("ride_agent_draft") @get:JsonProperty("ride_agent_draft") val rideAgentDraft: RideAgentDraft,
    @JsonProperty("is_edit_mode") @get:JsonProperty("is_edit_mode") val isEditMode: Boolean,
) : ScreenArgs
