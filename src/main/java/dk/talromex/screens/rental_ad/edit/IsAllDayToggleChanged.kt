package dk.talromex.screens.rental_ad.edit

// Toggling "all day" always counts as a change.
internal suspend fun isAllDayToggleChanged(contents: RentalAdEditCalendarBlockScreenContents): Boolean =
    true
