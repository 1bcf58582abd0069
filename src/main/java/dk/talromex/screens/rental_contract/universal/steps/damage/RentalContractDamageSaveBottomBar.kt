/*
 * Draws the fixed save area under the damage list: a divider tied to the list's scroll state sits
 * above a full save button. A click goes to the view model's action handler. The button is enabled
 * only while RentalContractDamageScreenLogic reports canProceed for the current screen state.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class RentalContractDamageSaveBottomBar(
    private val lazyListState: LazyListState,
    private val activity: RentalContractDamageActivity,
) {
    // Bottom bar with the save button.
    @Composable
    operator fun invoke(
        scaffoldScope: ColumnScope,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>,
    ) {
        Column {
            // The divider reads lazyListState, so it must get the state of the list this bar sits
            // under.
            DividerOnScrollBottom(lazyListState)
            // Loading is always false here, so this button never shows progress.
            FixedButton(
                L10n.Shared.save,
                onClick = { activity.viewModel.onActionButtonClicked() },
                loading = false,
                enabled = with(RentalContractDamageScreenLogic) { screenStateWithContents.canProceed },
            )
        }
    }
}
