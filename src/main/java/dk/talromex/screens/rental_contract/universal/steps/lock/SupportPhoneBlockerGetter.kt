/*
 * Gives an Either view of supportPhoneBlocker for callers that branch on whether a blocker exists.
 * Carrying the contents on the Left lets the branch without a blocker go on with the same state,
 * and SupportPhoneBlockerSetter writes the field back with a non-null value.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object SupportPhoneBlockerGetter :
    (RentalContractLockGsmScreenContents) -> Either<RentalContractLockGsmScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> {

    // Right with the blocker when one is set, otherwise Left with the unchanged contents.
    override fun invoke(
        contents: RentalContractLockGsmScreenContents,
    ): Either<RentalContractLockGsmScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> =
        contents
            .supportPhoneBlocker
            ?.right()
            ?: contents.left()
}
