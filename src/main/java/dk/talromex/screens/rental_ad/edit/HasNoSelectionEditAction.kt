/*
 * True only when the contents hold no selection edit action.
 */
package dk.talromex.screens.rental_ad.edit

internal fun RentalAdEditCalendarScreenContents.hasNoSelectionEditAction(): Boolean {
    return rentalAdCalendarHorizonSelectionEditAction == null
}
