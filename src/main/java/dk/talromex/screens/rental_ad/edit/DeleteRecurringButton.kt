/*
 * Draws a red delete button that asks the activity's view model to delete a recurring occupancy,
 * identified by both the selection's occupancy id and the recurrence id.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import dk.talromex.utils.L10n

internal class DeleteRecurringButton(
    private val activity: RentalAdEditCalendarActivity,
    private val rentalAdCalendarSelectionItem: RentalAdCalendarSelectionItem,
    private val recurring: RentalAdCalendar.Period.Details.CarOccupancyDetails.Recurring,
) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            onClick = {
                activity.viewModel.onDeleteRecurringOccupancyClicked(
                    (rentalAdCalendarSelectionItem as RentalAdCalendarSelectionItem.Occupancy).occupancyId,
                    recurring.id,
                )
            },
            text = L10n.Shared.delete,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
        )
    }
}
