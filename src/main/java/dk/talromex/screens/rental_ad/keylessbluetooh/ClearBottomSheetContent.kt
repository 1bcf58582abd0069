/*
 * Builds a copy of the screen contents with its bottom sheet content set to null.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

internal fun RentalAdKeylessBluetoothScreenContents.clearBottomSheetContent() =
    copy(bottomSheetContent = null)
