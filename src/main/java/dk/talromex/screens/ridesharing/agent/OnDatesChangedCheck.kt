/*
 * Reports whether the dates given at construction differ from the draft's dates; List equality
 * compares elements in order.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ride.agent.RideAgentCreateScreenContents

import java.time.LocalDate

internal class OnDatesChangedCheck(
    private val dates: List<LocalDate>
) {
    suspend operator fun invoke(contents: RideAgentCreateScreenContents) =
        dates != contents.rideAgentDraft.dates
}
