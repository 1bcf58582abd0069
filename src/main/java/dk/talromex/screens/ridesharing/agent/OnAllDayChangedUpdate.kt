package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ride.agent.RideAgentCreateScreenContents

import ab.O_2
import dk.talromex.screens.ScreenState

internal class OnAllDayChangedUpdate(
    private val viewModel: RideAgentCreateViewModel,
    private val checked: Boolean
) {
    /**
     * Only the contents are read; the new state is built from them and pushed through the view
     * model.
     */
    suspend operator fun invoke(
        scope: O_2,
        contents: ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>
    ) {
        val currentContent = contents.contents
        val newContent = currentContent.copy(
            rideAgentDraft = currentContent.rideAgentDraft.copy(
                timeOfDay = if (checked) {
                    // Checking all-day clears timeOfDay entirely.
                    null
                } else {
                    // we update the time of day in the current rideAgentDraft
                    // we use the existing timeOfDay as default if set, so it is
                    // persisted until modified by the user
                    currentContent.rideAgentDraft.timeOfDay
                        ?: viewModel.generateDefaultTimeOfDay()
                }
            )
        )

        // Replaces the whole screen state with the copied contents; nothing else is changed.
        viewModel.updateState(contents.withNewContents(newContent))
    }
}
