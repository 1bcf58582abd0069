/*
 * Decides from the calendar edit screen's state whether its bottom app bar is shown.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

typealias RentalAdEditCalendarScreenState = ScreenState<RentalAdEditCalendarScreenContents>

object RentalAdEditCalendarScreenLogic {
    // True only when the state carries contents and at least one date is selected; any state
    // without contents gives false.
    val RentalAdEditCalendarScreenState.showBottomAppBar: Boolean
        get() =
            this is ScreenState.ScreenStateWithContents && contents.selectedDates.isNotEmpty()
}
