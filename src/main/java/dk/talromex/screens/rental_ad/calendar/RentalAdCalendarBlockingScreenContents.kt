/*
 * Wraps the blocking draft as this screen's content state.
 */
package dk.talromex.screens.rental_ad.calendar

data class RentalAdCalendarBlockingScreenContents(
  val rentalAdCalendarBlockingDraft: RentalAdCalendarBlockingDraft
)
