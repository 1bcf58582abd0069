package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState

/**
 * Publishes the updated contents and, when submitting, finishes the screen unless the co-host has an error.
 */
internal suspend fun RentalAdEditCoHostViewModel.updateWith(
    contents: RentalAdEditCoHostScreenContents,
    submit: Boolean,
) {
    // The contents are published first, even when the screen then finishes.
    updateState(ScreenState.ScreenStateWithContents.Updated(contents))

    // A null hasError counts as no error, so submitting still finishes the screen.
    if (submit && contents.rentalAdEditCoHost.hasError != true) {
        navigate(ScreenNavigation.Finish)
    }
}
