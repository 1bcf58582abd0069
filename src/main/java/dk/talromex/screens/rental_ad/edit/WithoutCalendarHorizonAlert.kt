/*
 * Copies the contents with the horizon selection edit action nulled, so
 * hasCalendarHorizonSelectionEditAction then reports false.
 */
package dk.talromex.screens.rental_ad.edit

fun RentalAdEditCalendarViewModel.withoutCalendarHorizonAlert(
    contents: RentalAdEditCalendarScreenContents,
) = contents.copy(
    rentalAdCalendarHorizonSelectionEditAction = null,
)
