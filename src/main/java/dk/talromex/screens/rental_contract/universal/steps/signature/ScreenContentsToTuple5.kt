package dk.talromex.screens.rental_contract.universal.steps.signature

import N4.s_2
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature

/**
 * The element order is bottom sheet, signature, in-progress flag, picture path, support blocker.
 * Tuple5ToScreenContents depends on exactly this order, so reordering either side breaks the round
 * trip.
 */
object ScreenContentsToTuple5: Function1<RentalContractSignatureScreenContents, s_2<RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignature, Boolean, String?, RentalContractMenuActions.Help.SupportPhoneBlocker?>> {
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents): s_2<RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignature, Boolean, String?, RentalContractMenuActions.Help.SupportPhoneBlocker?> = s_2(rentalContractSignatureScreenContents.bottomSheetContent, rentalContractSignatureScreenContents.rentalContractSignature, rentalContractSignatureScreenContents.signatureInProgress, rentalContractSignatureScreenContents.signaturePictureFilePath, rentalContractSignatureScreenContents.supportPhoneBlocker)
}
