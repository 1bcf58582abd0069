/*
 * Extends the generic screen view with finishing on a result and confirming deletion.
 */
package dk.talromex.screens.rental_ad.calendar

import dk.talromex.screens.ScreenView

interface RentalAdCalendarBlockingScreenView :
  ScreenView<RentalAdCalendarBlockingScreenArgs, RentalAdCalendarBlockingScreenContents> {
  fun finishWithResult()
  fun showDeleteConfirmationDialog()
}
