/*
 * Extension on the view model that yields a suspend handler, run with a CoroutineScope receiver,
 * which puts the selected time into the draft.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ride.agent.RideAgentCreateScreenContents

import dk.talromex.screens.ScreenState
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope

internal fun RideAgentCreateViewModel.timeOfDayChanged(
    selectedTime: LocalTime,
): suspend CoroutineScope.(ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>) -> Unit = { contents: ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents> ->
    this@timeOfDayChanged.updateState(
        contents.withNewContents(
            contents.contents.copy(
                rideAgentDraft = contents.contents.rideAgentDraft.copy(
                    timeOfDay = selectedTime,
                ),
            ),
        ),
    )
}
