/*
 * Draws a themed switch for waiving the low-battery cost, mirroring contents.waiveLowBattery and
 * sending each toggle to the view model through the activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal class LowBatteryWaiveSwitch(
    private val contents: RentalContractManualExtraCostsScreenContents,
    private val activity: RentalContractManualExtraCostsActivity,
) {

    @Composable
    fun invoke(cell: BoxScope) {
        Switch(
            checked = contents.waiveLowBattery ?: false,
            onCheckedChange = { activity.viewModel.onLowBatteryWaiveToggleClicked(it) },
            colors = TalroMexTheme.switchColors,
        )
    }
}
