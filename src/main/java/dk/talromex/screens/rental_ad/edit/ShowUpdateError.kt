/*
 * Replaces the screen state with a failure that shows the given message as its description and has
 * no title.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

internal suspend fun RentalAdEditCoHostViewModel.showUpdateError(string: String) {
    updateState(
        ScreenState.Failed(
            errorContents = ScreenState.Failed.ErrorContents(title = null, description = string),
        ),
    )
}
