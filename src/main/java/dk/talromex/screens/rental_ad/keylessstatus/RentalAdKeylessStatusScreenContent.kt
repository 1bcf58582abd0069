/*
 * Builds the top app bar for the keyless status screen. It wires the title, navigation actions and
 * update action to the activity and lets the bar react to the shared scroll state.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import o0.f_2

internal class RentalAdKeylessStatusScreenContent(
    private val activity: RentalAdKeylessStatusActivity,
    private val scrollState: ScrollState,
) {
    @Composable
    operator fun invoke(
        screenScaffold: f_2,
        screenContents: ScreenState<RentalAdKeylessStatusScreenContents>,
    ) {
        // A null result hides the update action. This value is read on every recomposition, so a
        // later state that has contents brings the action back.
        val contents = screenContents.contentsOrNull()
        dk.talromex.components.composables.TopAppBar(
            title = { RentalAdKeylessStatusTopAppBarTitle() },
            scrollState = scrollState,
            navigationActions = { RentalAdKeylessStatusNavigationActions(activity) },
            growingActions = {
                // The update action is only offered once contents have loaded.
                if (contents != null) {
                    TextAction(L10n.RentalAd.Keyless.Status.update, {
                        // Tapping update hands control to the view model; this class keeps no
                        // state of its own.
                        activity.viewModel.onUpdateMenuActionClicked()
                    })
                }
            },
        )
    }
}
