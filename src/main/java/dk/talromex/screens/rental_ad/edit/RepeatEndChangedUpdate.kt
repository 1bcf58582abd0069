package dk.talromex.screens.rental_ad.edit

import java.time.LocalDate

fun withRepeatEnd(
    contents: RentalAdEditCalendarBlockScreenContents,
    until: LocalDate?
): RentalAdEditCalendarBlockScreenContents {
    // An end date before the earliest selected date is ignored
    if (until != null && contents.dates.min() > until) return contents
    // If recurring is null it stays null, so no end date is stored; a null until clears the end.
    return contents.copy(recurring = contents.recurring?.copy(until = until))
}
