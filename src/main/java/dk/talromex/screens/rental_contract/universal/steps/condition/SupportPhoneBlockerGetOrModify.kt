/*
 * Splits contents on whether a support phone blocker is present. Together with
 * SupportPhoneBlockerSetter, it gives a read that can miss and a write that always supplies a
 * non-null blocker for the same field.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

/**
 * Same shape as BottomSheetContentGetOrModify: right() with the blocker when it is set, otherwise
 * left() with the contents.
 */
object
SupportPhoneBlockerGetOrModify :
    (RentalContractConditionScreenContents) -> Either<
        RentalContractConditionScreenContents,
        RentalContractMenuActions.Help.SupportPhoneBlocker,
        > {

    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
    ): Either<
        RentalContractConditionScreenContents,
        RentalContractMenuActions.Help.SupportPhoneBlocker,
        > {
        // When the blocker is null, the given contents instance is returned as left, so a caller
        // can pass it on unchanged. A set blocker is unwrapped into right.
        return rentalContractConditionScreenContents.supportPhoneBlocker?.let { it.right() }
            ?: rentalContractConditionScreenContents.left()
    }
}
