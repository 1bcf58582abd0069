/*
 * True when a scroll target date index is set.
 */
package dk.talromex.screens.rental_ad.edit

internal fun RentalAdEditCalendarScreenContents.hasScrollDateIndex(): Boolean {
    return scrollDateIndex != null
}
