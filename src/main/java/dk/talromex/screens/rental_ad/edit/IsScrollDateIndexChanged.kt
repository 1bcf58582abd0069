/*
 * True when the given index differs from the stored one; two nulls count as equal.
 */
package dk.talromex.screens.rental_ad.edit

internal fun RentalAdEditCalendarScreenContents.isScrollDateIndexChanged(scrollDateIndex: Int?): Boolean {
    return scrollDateIndex != this.scrollDateIndex
}
