/*
 * Copies the contents with no selected dates, rebuilding the selection items from the same
 * occupancies manager and an empty list so both fields agree.
 */
package dk.talromex.screens.rental_ad.edit

fun RentalAdEditCalendarViewModel.withoutSelectedDates(
    contents: RentalAdEditCalendarScreenContents,
) = contents.copy(
    rentalAdCalendarSelectionItems = buildRentalAdCalendarSelectionItems(
        rentalAdOccupanciesManager = contents.rentalAdOccupanciesManager,
        selectedDates = listOf(),
    ),
    selectedDates = listOf(),
)
