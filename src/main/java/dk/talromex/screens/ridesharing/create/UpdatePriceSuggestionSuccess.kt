package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.screens.ScreenState

suspend fun DuplicateRideDetailsViewModel.updatePriceSuggestionSuccess(
    stateSnapshot: ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>,
    suggestion: RidePriceSuggestion
) {
    // Only ridePriceSuggestion is replaced; all other snapshot contents carry over into the Updated
    // state.
    val contents = stateSnapshot.contents.copy(ridePriceSuggestion = suggestion)
    updateState(ScreenState.ScreenStateWithContents.Updated(contents))
}
