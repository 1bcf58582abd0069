/*
 * Produces new screen contents whose ride agent draft takes the dates given at construction, with
 * every other field copied unchanged.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ride.agent.RideAgentCreateScreenContents

import java.time.LocalDate

internal class OnDatesChangedApply(
    private val dates: List<LocalDate>
) {
    suspend operator fun invoke(
        contents: RideAgentCreateScreenContents
    ) =
        contents.copy(
            rideAgentDraft = contents.rideAgentDraft.copy(
                dates = dates
            )
        )
}
