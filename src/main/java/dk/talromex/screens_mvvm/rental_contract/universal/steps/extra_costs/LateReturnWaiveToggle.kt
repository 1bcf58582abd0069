package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

/**
 * Draws a themed switch for waiving the late return; a null waiveLateReturn shows as off, and each
 * toggle sends the new state to the view model.
 */
@Composable
private fun LateReturnWaiveToggle(
    contents: RentalContractManualExtraCostsScreenContents,
    activity: RentalContractManualExtraCostsActivity,
) = Switch(
    checked = contents.waiveLateReturn ?: false,
    onCheckedChange = { activity.viewModel.onLateReturnWaiveToggleClicked(it) },
    colors = TalroMexTheme.switchColors,
)
