/*
 * Replaces the bottom sheet content with a present value through copy and returns a new contents,
 * leaving the given instance as it was.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

object BottomSheetContentSetter: Function2<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents> {
  /**
   * The parameter is non-null, so this setter cannot clear the sheet;
   * NullableBottomSheetContentSetter does that.
   */
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents, value: RentalContractSignatureScreenContents.BottomSheetContent): RentalContractSignatureScreenContents = rentalContractSignatureScreenContents.copy(bottomSheetContent = value)
}
