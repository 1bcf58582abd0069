/*
 * Returns a copy with scrollDateIndex replaced; passing null matches clearScrollDateIndex.
 */
package dk.talromex.screens.rental_ad.edit

internal fun RentalAdEditCalendarScreenContents.withScrollDateIndex(scrollDateIndex: Int?) =
    copy(scrollDateIndex = scrollDateIndex)
