/*
 * Shows a clear button for a single option group only while that group has at least one selected
 * option key. Tapping it asks the activity's view model to clear that group.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

/**
 * Content of a trailing row slot for a single option group; invoke it with the slot's RowScope.
 */
internal class GroupClearButton(
    private val contents: RentalAdSearchFilterScreenContents,
    private val group: RentalAdsFilter.OptionGroup,
    private val activity: RentalAdSearchFilterActivity,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // A group with no entry in selectedOptions gives null, and the == true check treats that
        // like an empty set, so no button appears.
        if (contents.searchRentalAdsFilter.selectedOptions[group.key]?.isNotEmpty() == true) {
            SecondaryXsButton(
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                text = L10n.Filter.clear,
                onClick = {
                    activity.viewModel.onOptionGroupClearClicked(group)
                },
            )
        }
    }
}
