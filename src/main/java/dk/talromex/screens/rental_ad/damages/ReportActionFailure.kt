/*
 * Always emits the unknown-error message, then applies UPDATE_FAILED to the given state and passes
 * the result to updateState.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalAdDamageViewModel.reportActionFailure(state: ScreenState<RentalAdDamageScreenContents>) {
    emitMessageErrorUnknown()

    state
        .onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        .also { updateState(it) }
}
