package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.screens.ScreenState

internal class EditRidePriceSuggestionUpdated(
    private val oldContents: EditRideScreenContents,
    private val model: EditRideViewModel,
    private val stateSnapshot: ScreenState.ScreenStateWithContents<EditRideScreenContents>,
) {
    suspend operator fun invoke(suggestion: RidePriceSuggestion) {
        // Only ridePriceSuggestion changes. All other fields come from oldContents and are not re-read
        // from the model.
        val newContents = oldContents.copy(ridePriceSuggestion = suggestion)
        val newState = stateSnapshot.withNewContents(newContents)
        model.updateState(newState)
    }
}
