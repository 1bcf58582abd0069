/*
 * Flattens the signature screen contents into a five-element tuple in the order bottom sheet,
 * signature, in-progress flag, picture path, support blocker. Tuple5ToScreenContents reads the
 * tuple back in the same order, so the two form a round trip, and a change of order has to be made
 * in both at once.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import arrow.core.Tuple5
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature

object ScreenContentsToTuple5: Function1<RentalContractSignatureScreenContents, Tuple5<RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignature, Boolean, String?, RentalContractMenuActions.Help.SupportPhoneBlocker?>> {
  /**
   * Nullable fields go in as they are, so an absent sheet, path or blocker shows up as null in its
   * slot rather than being dropped, and the tuple always has five elements.
   */
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents): Tuple5<RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignature, Boolean, String?, RentalContractMenuActions.Help.SupportPhoneBlocker?> = Tuple5(rentalContractSignatureScreenContents.bottomSheetContent, rentalContractSignatureScreenContents.rentalContractSignature, rentalContractSignatureScreenContents.signatureInProgress, rentalContractSignatureScreenContents.signaturePictureFilePath, rentalContractSignatureScreenContents.supportPhoneBlocker)
}
