/*
 * Reports whether the given paragraph-item bottom sheet content differs from the sheet content the
 * screen contents currently hold, using equals.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenContents

suspend fun bottomSheetContentChanged(
    bottomSheetContent: RentalAdKeylessBluetoothScreenContents.BottomSheetContent.ParagraphItems,
    contents: RentalAdKeylessBluetoothScreenContents
): Boolean = bottomSheetContent != contents.bottomSheetContent
