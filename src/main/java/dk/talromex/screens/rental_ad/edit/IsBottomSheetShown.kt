/*
 * Returns a check that is true only while bottomSheetContent is non-null.
 */
package dk.talromex.screens.rental_ad.edit

internal fun isBottomSheetShown(): suspend (RentalAdEditDeliveryRadiusScreenContents) -> Boolean = { contents ->
    contents.bottomSheetContent != null
}
