/*
 * Returns a copy of the contents whose scrollDateIndex is null.
 */
package dk.talromex.screens.rental_ad.edit

internal fun RentalAdEditCalendarScreenContents.clearScrollDateIndex() = copy(scrollDateIndex = null)
