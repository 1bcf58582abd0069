/*
 * Applies a repeat-until choice to the contents, deriving the end date exactly as
 * isRepeatUntilChanged does so that check and update agree.
 */
package dk.talromex.screens.rental_ad.edit

import java.time.LocalDate

fun withRepeatUntil(
    contents: RentalAdEditCalendarBlockScreenContents,
    choice: RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice,
    model: RentalAdEditCalendarBlockViewModel
): RentalAdEditCalendarBlockScreenContents {
    val newUntil: LocalDate? = when (choice) {
        RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.FOREVER -> null
        RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.CUSTOM_DATE -> model.computeNewUntil(
            contents.dates.min(),
            contents.recurring?.periodicity
        )
    }
    // With no recurrence the safe call keeps recurring null, so the choice leaves the contents
    // effectively unchanged.
    return contents.copy(
        recurring = contents.recurring?.copy(until = newUntil)
    )
}
