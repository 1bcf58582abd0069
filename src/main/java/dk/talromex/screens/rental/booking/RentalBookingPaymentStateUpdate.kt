/*
 * Maps the current screen state to the one shown after a failed submit, then stores it through
 * updateState.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

internal suspend fun RentalBookingPaymentViewModel.updateSubmitState(
    state: ScreenState<RentalBookingPaymentScreenContents>,
    submit: Boolean
) {
    val newState = when (state) {
        is ScreenState.Failed -> {
            // States without contents close any open progress indicator and fall back to a generic
            // unknown error.
            dismissProgressHUD()
            ScreenState.Failed(ScreenState.Failed.ErrorContents(null, L10n.Error.unknown))
        }
        is ScreenState.Initializing -> {
            dismissProgressHUD()
            ScreenState.Failed(ScreenState.Failed.ErrorContents(null, L10n.Error.unknown))
        }
        is ScreenState.Loading -> {
            dismissProgressHUD()
            ScreenState.Failed(ScreenState.Failed.ErrorContents(null, L10n.Error.unknown))
        }
        is ScreenState.ScreenStateWithContents -> {
            // Contents are kept but marked outdated; only a submit also shows the unknown-error
            // progress indicator.
            if (submit) {
                showProgressHUD(ProgressHUDState.errorUnknown())
            }
            ScreenState.ScreenStateWithContents.Outdated(state.contents)
        }
    }
    updateState(newState)
}
