package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ride.agent.RideAgentCreateScreenContents

import dk.talromex.screens.ScreenState

object DateAndTimePickerScreenLogic {
  // Proceeding needs loaded contents with both waypoints and at least one date
  val ScreenState<RideAgentCreateScreenContents>.canProceed: Boolean get() {
    // Only the Updated state qualifies; every other state returns false before any draft field is
    // read.
    return this is ScreenState.ScreenStateWithContents.Updated &&
        this.contents.rideAgentDraft.fromWaypoint !== null &&
        this.contents.rideAgentDraft.toWaypoint !== null &&
        this.contents.rideAgentDraft.dates.isNotEmpty()
  }

}
