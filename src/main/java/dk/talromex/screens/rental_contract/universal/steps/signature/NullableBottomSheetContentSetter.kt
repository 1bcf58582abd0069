/*
 * Writes the bottom sheet content through copy and accepts null, so a caller can clear the sheet
 * as well as set it.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

object NullableBottomSheetContentSetter: Function2<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents> {
  /**
   * Passing null removes any shown content, and every other field carries over from the given
   * contents.
   */
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents, content: RentalContractSignatureScreenContents.BottomSheetContent?): RentalContractSignatureScreenContents = rentalContractSignatureScreenContents.copy(bottomSheetContent = content)
}
