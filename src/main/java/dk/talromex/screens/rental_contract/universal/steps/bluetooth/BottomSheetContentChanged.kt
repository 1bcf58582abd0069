/*
 * Reports whether a bottom sheet differs from the current one by equality, so null compared with
 * null counts as unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal suspend fun RentalContractBluetoothScreenContents.bottomSheetContentChanged(
   bottomSheetContent: RentalContractBluetoothScreenContents.BottomSheetContent.ParagraphItems?,
): Boolean = bottomSheetContent != this.bottomSheetContent
