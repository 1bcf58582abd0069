/*
 * Builds a copy of the screen contents with the bottom sheet set to the given paragraph items. All
 * other fields carry over unchanged.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenContents

suspend fun withBottomSheetContent(
    bottomSheetContent: RentalAdKeylessBluetoothScreenContents.BottomSheetContent.ParagraphItems,
    contents: RentalAdKeylessBluetoothScreenContents
): RentalAdKeylessBluetoothScreenContents = contents.copy(bottomSheetContent = bottomSheetContent)
