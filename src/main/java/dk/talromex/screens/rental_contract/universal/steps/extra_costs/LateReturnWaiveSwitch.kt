/*
 * Draws a themed switch for waiving the late-return cost, reading its state from the screen
 * contents and sending each toggle to the view model reached through the activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal class LateReturnWaiveSwitch(
    private val contents: RentalContractManualExtraCostsScreenContents,
    private val activity: RentalContractManualExtraCostsActivity,
) {

    @Composable
    fun invoke(cell: BoxScope) {
        Switch(
            checked = contents.waiveLateReturn ?: false,
            onCheckedChange = { activity.viewModel.onLateReturnWaiveToggleClicked(it) },
            colors = TalroMexTheme.switchColors,
        )
    }
}
