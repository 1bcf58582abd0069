/*
 * Shows a themed switch for the keyless filter; toggling calls onKeylessChanged on the activity's
 * view model without passing the new checked state.
 */
package dk.talromex.screens.rental.search

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal class PopularFiltersKeylessSwitch(
    private val contents: RentalAdSearchFilterScreenContents,
    private val activity: RentalAdSearchFilterActivity
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        val switchKey = "keyless"
        val currentValue = contents.searchRentalAdsFilter.selectedOptions[switchKey]
        // A missing key yields null and an empty value yields false, so only a non-empty value
        // under the key checks the switch.
        val checked = currentValue?.isNotEmpty() == true
        Switch(
            checked = checked,
            onCheckedChange = { activity.viewModel.onKeylessChanged() },
            colors = TalroMexTheme.switchColors
        )

    }
}
