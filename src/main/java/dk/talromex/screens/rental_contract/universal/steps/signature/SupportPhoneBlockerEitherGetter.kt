package dk.talromex.screens.rental_contract.universal.steps.signature

import N4.c_2
import N4.d_2
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

/**
 * A null blocker counts as no match, so callers get the full contents back to continue with.
 * NullableSupportPhoneBlockerGetter reads the null directly.
 */
object SupportPhoneBlockerEitherGetter: Function1<RentalContractSignatureScreenContents, c_2<RentalContractSignatureScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker>> {
  // The set blocker on the right, otherwise the unchanged contents on the left
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents): c_2<RentalContractSignatureScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> = rentalContractSignatureScreenContents.supportPhoneBlocker?.let { d_2.b(it) } ?: d_2.a(rentalContractSignatureScreenContents)
}
