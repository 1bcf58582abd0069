/*
 * Decides whether picking a repeat-until choice would change the stored end date, by deriving the
 * date that choice implies and comparing it.
 */
package dk.talromex.screens.rental_ad.edit

import java.time.LocalDate

fun isRepeatUntilChanged(
    contents: RentalAdEditCalendarBlockScreenContents,
    choice: RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice,
    model: RentalAdEditCalendarBlockViewModel
): Boolean {
    // FOREVER maps to no end; CUSTOM_DATE asks the model using the earliest selected date and
    // current periodicity.
    val newUntil: LocalDate? = when (choice) {
        RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.FOREVER -> null
        RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.CUSTOM_DATE -> model.computeNewUntil(
            contents.dates.min(),
            contents.recurring?.periodicity
        )
    }
    return newUntil != contents.recurring?.until
}
