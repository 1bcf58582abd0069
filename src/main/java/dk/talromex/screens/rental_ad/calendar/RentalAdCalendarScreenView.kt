/*
 * Binds the generic ScreenView to the calendar screen's args and contents types and adds one
 * dialog call.
 */
package dk.talromex.screens.rental_ad.calendar

import dk.talromex.screens.ScreenView

interface RentalAdCalendarScreenView : ScreenView<RentalAdCalendarScreenArgs, RentalAdCalendarScreenContents> {
    fun showCalendarHorizonDialog(rentalAdCalendarSelectionEditAction: RentalAdCalendarSelectionEditAction)
}
