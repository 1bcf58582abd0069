/*
 * Returns a copy of the contents with the bottom sheet replaced by the given one, so passing null
 * leaves none set.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal suspend fun RentalContractBluetoothScreenContents.whyBluetoothBottomSheetContents(
   bottomSheetContent: RentalContractBluetoothScreenContents.BottomSheetContent.ParagraphItems?,
): RentalContractBluetoothScreenContents =
   copy(bottomSheetContent = bottomSheetContent)
