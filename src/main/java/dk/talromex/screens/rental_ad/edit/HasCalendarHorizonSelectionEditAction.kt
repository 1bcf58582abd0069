/*
 * Reports whether the screen contents currently hold a calendar horizon selection edit action.
 */
package dk.talromex.screens.rental_ad.edit

fun RentalAdEditCalendarScreenContents.hasCalendarHorizonSelectionEditAction() =
    rentalAdCalendarHorizonSelectionEditAction != null
