/*
 * Reads the bottom sheet content as a plain nullable value, where null means no sheet is set;
 * BottomSheetContentEitherGetter turns that same case into a Left.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

object NullableBottomSheetContentGetter: Function1<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents.BottomSheetContent?> {
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents): RentalContractSignatureScreenContents.BottomSheetContent? = rentalContractSignatureScreenContents.bottomSheetContent
}
