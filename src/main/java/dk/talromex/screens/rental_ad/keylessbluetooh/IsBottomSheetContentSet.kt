/*
 * Reports whether the screen contents hold bottom sheet content; only null counts as unset.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

internal fun isBottomSheetContentSet(contents: RentalAdKeylessBluetoothScreenContents): Boolean = contents.bottomSheetContent != null
