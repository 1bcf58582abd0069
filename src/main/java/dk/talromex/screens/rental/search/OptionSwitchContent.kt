/*
 * Renders the switch for one option in a group and reports each toggle, with the group, option and
 * new value, to the activity's view model.
 */
package dk.talromex.screens.rental.search

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal class OptionSwitchContent(
    private val contents: RentalAdSearchFilterScreenContents,
    private val group: RentalAdsFilter.OptionGroup,
    private val option: RentalAdsFilter.OptionGroup.Option,
    private val activity: RentalAdSearchFilterActivity,
) {

    /**
     * An existing but empty entry still counts as a selection, so the option shows unchecked. A
     * null default also ends up unchecked through the == true check.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Falls back to the option's default while nothing is selected in the group
        val checked = (contents.searchRentalAdsFilter.selectedOptions[group.key]?.contains(option.key)
            ?: option.default) == true

        Switch(
            checked = checked,
            colors = TalroMexTheme.switchColors,
            onCheckedChange = { is_ ->
                activity.viewModel.onOptionGroupOptionClicked(group, option, is_)
            },
        )
    }
}
