package dk.talromex.screens.rental.search

import dk.talromex.screens.ScreenState

/**
 * Returns the contents held by the given screen state.
 */
internal suspend fun RentalSearchResultsViewModel.contentsOf(
    inputState: ScreenState.ScreenStateWithContents<RentalSearchResultsScreenContents>
): RentalSearchResultsScreenContents {
    // The parameter type guarantees contents exist, so no empty-state branch is needed.
    return inputState.contents
}
