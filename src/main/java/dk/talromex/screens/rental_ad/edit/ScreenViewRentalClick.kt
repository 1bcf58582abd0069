/*
 * A callback that reports a selected rental's id to the view model.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem

internal class ScreenViewRentalClick(
    private val activity: RentalAdEditCalendarActivity,
    private val item: RentalAdCalendarSelectionItem
) : Function0<Unit> {
    override fun invoke() {
        // The item must be a Rental, or this cast throws.
        activity.viewModel.onRentalClicked((item as RentalAdCalendarSelectionItem.Rental).rentalId)
    }
}
