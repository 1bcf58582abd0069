package dk.talromex.screens.rental_contract.universal.steps.signature

import N4.c_2
import N4.d_2

/**
 * A null field counts as no match. Use NullableBottomSheetContentGetter when null itself must be
 * read as a value.
 */
object BottomSheetContentEitherGetter: Function1<RentalContractSignatureScreenContents, c_2<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents.BottomSheetContent>> {
  // The set content on the right, otherwise the unchanged contents on the left
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents): c_2<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents.BottomSheetContent> = rentalContractSignatureScreenContents.bottomSheetContent?.let { d_2.b(it) } ?: d_2.a(rentalContractSignatureScreenContents)
}
