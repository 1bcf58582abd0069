/*
 * Returns a step copying the contents with bottomSheetContent set to null.
 */
package dk.talromex.screens.rental_ad.edit

internal fun closeBottomSheet(): suspend (RentalAdEditDeliveryRadiusScreenContents) -> RentalAdEditDeliveryRadiusScreenContents = { contents ->
    contents.copy(bottomSheetContent = null)
}
