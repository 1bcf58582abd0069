/*
 * Reports whether the proposed end date differs from the current recurring end; no recurrence
 * compares as null.
 */
package dk.talromex.screens.rental_ad.edit

import java.time.LocalDate

fun isRepeatEndChanged(
    contents: RentalAdEditCalendarBlockScreenContents,
    until: LocalDate?
): Boolean {
    return until != contents.recurring?.until
}
