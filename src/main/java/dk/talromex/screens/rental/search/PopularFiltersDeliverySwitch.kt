/*
 * Shows a themed switch for the delivery filter; toggling calls onDeliveryChanged on the
 * activity's view model without passing the new checked state.
 */
package dk.talromex.screens.rental.search

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal class PopularFiltersDeliverySwitch(
    private val contents: RentalAdSearchFilterScreenContents,
    private val activity: RentalAdSearchFilterActivity
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        val switchKey = "delivery"
        val currentValue = contents.searchRentalAdsFilter.selectedOptions[switchKey]
        // A missing key yields null and an empty value yields false, so only a non-empty value
        // under the key checks the switch.
        val checked = currentValue?.isNotEmpty() == true
        Switch(
            checked = checked,
            onCheckedChange = { activity.viewModel.onDeliveryChanged() },
            colors = TalroMexTheme.switchColors
        )

    }
}
