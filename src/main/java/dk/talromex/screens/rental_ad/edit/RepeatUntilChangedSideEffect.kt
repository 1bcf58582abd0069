/*
 * Runs the extra step for a repeat-until choice: CUSTOM_DATE calls the model's repeat-end click
 * handler with null, while FOREVER does nothing.
 */
package dk.talromex.screens.rental_ad.edit

fun applyRepeatUntilSideEffect(
    choice: RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice,
    model: RentalAdEditCalendarBlockViewModel
) {
    if (choice == RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.CUSTOM_DATE) {
        model.onRepeatEndClicked(null)
    }
}
