package dk.talromex.screens.rental_ad.edit

import java.time.LocalDate

// Removes the date if it is already selected, otherwise adds it and keeps the selection sorted.
internal fun RentalAdEditCalendarViewModel.toggleDateSelection(
    contents: RentalAdEditCalendarScreenContents,
    date: LocalDate
): RentalAdEditCalendarScreenContents {
    val selectedDates = contents.selectedDates
    // Removing keeps the existing order, so only the adding branch needs to sort.
    val newSelectedDates = if (selectedDates.contains(date)) {
        (selectedDates - date)
    } else {
        (selectedDates + date).sorted()
    }

    // Selection items are rebuilt from the same new list, so they always match selectedDates.
    return contents.copy(
        selectedDates = newSelectedDates,
        rentalAdCalendarSelectionItems = buildRentalAdCalendarSelectionItems(
            contents.rentalAdOccupanciesManager,
            newSelectedDates
        )
    )
}
