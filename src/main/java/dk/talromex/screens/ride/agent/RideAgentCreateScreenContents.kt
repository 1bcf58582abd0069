package dk.talromex.screens.ride.agent

import dk.talromex.domain.model.ride.RideAgentDraft

/**
 * Holds the same two fields as RideAgentCreateScreenArgs.
 */
data class RideAgentCreateScreenContents(
    val rideAgentDraft: RideAgentDraft,
    val isEditMode: Boolean,
)
