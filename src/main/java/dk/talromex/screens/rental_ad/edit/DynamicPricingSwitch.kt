/*
 * Shows a switch that is checked when the pending pricing update has dynamic pricing enabled, and
 * hands each toggle to the view model's onDynamicPricingChanged; the switch moves only when new
 * contents arrive.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

@Composable
internal fun DynamicPricingSwitch(
    contents: RentalAdEditPricingScreenContents,
    viewModel: RentalAdEditPricingViewModel,
) {
    run {
        val switchColor = TalroMexTheme.switchColors
        Switch(
            checked = contents.updateRentalAdEditPricing.dynamicPricingEnabled,
            onCheckedChange = { viewModel.onDynamicPricingChanged(it) },
            enabled = true,
            colors = switchColor
        )
    }
}
