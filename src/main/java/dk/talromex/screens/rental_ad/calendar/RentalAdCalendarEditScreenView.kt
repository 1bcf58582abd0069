/*
 * Screen contract that adds to the shared screen view a way to close the screen with a result.
 */
package dk.talromex.screens.rental_ad.calendar

import dk.talromex.screens.ScreenView

interface RentalAdCalendarEditScreenView :
    ScreenView<RentalAdCalendarEditScreenArgs, RentalAdCalendarEditScreenContents> {
    fun finishWithResult()
}
