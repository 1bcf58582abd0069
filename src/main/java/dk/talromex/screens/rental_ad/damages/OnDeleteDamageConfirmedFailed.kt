/*
 * Handles a failed damage delete according to the screen mode. In edit mode the screen stays open
 * and the current state snapshot is marked failed; for a new damage the screen simply finishes.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenNavigation

private suspend fun RentalAdDamageViewModel.onDeleteDamageConfirmedFailed(e: BackendClientError<Unit>) {
    when (args.mode) {
        RentalAdDamageScreenArgs.Mode.EDIT -> withStateSnapshot { state -> markDeleteFailed(state) }
        RentalAdDamageScreenArgs.Mode.NEW -> navigate(ScreenNavigation.Finish)
    }
}
