/*
 * Renders one full-width secondary button in the calendar's bottom sheet for a single selection
 * edit action. The button's label and colour come from that action, and a click forwards the
 * choice to the activity's view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionEditAction
import dk.talromex.utils.L10n

internal class BottomSheetButton(
    private val activity: RentalAdEditCalendarActivity,
    private val action: RentalAdCalendarSelectionEditAction
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        SecondaryMediumButton(
            {
                // The sheet is reported closed first, and then the chosen action is reported, on
                // every click.
                activity.viewModel.onBottomSheetClosed()
                activity.viewModel.onRentalAdCalendarSelectionEditActionSelected(action)
            },
            when (action) {
                RentalAdCalendarSelectionEditAction.BLOCK -> L10n.RentalAd.OwnerCalendar.Actions.block
                RentalAdCalendarSelectionEditAction.FREE -> L10n.RentalAd.OwnerCalendar.Actions.free
                RentalAdCalendarSelectionEditAction.EDIT_PRICE -> L10n.RentalAd.OwnerCalendar.Actions.editPrice
            },
            when (action) {
                // Only BLOCK gets the red style, while FREE and EDIT_PRICE share blue. Both whens
                // are expressions with no else branch, so a new action value must be handled here
                // before this compiles.
                RentalAdCalendarSelectionEditAction.BLOCK -> ButtonDefaults.colors(SecondaryButtonStyle.Red)
                RentalAdCalendarSelectionEditAction.FREE, RentalAdCalendarSelectionEditAction.EDIT_PRICE -> ButtonDefaults.colors(
                    SecondaryButtonStyle.Blue
                )
            },
            Modifier.fillMaxWidth()
        )
    }
}
