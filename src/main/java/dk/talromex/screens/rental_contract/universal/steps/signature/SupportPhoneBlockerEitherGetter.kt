/*
 * Lifts the optional support phone blocker into an Either, with Right holding the blocker and Left
 * holding the contents, so a chain can stop early when no blocker is set.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

/**
 * The test is only for null, so any present blocker, whatever its value, ends on the right.
 */
object SupportPhoneBlockerEitherGetter: Function1<RentalContractSignatureScreenContents, Either<RentalContractSignatureScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker>> {
  // The set blocker on the right, otherwise the unchanged contents on the left
  override fun invoke(rentalContractSignatureScreenContents: RentalContractSignatureScreenContents): Either<RentalContractSignatureScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> = rentalContractSignatureScreenContents.supportPhoneBlocker?.let { it.right() } ?: rentalContractSignatureScreenContents.left()
}
