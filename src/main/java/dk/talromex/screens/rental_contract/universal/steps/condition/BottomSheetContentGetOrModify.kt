package dk.talromex.screens.rental_contract.universal.steps.condition

import arrow.core.Either
import arrow.core.left
import arrow.core.right

/**
 * Maps contents to the Either type: right() with the sheet content when it is set, otherwise left() with
 * the contents unchanged.
 */
object
BottomSheetContentGetOrModify :
    (RentalContractConditionScreenContents) -> Either<
        RentalContractConditionScreenContents,
        RentalContractConditionScreenContents.BottomSheetContent,
        > {

    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
    ): Either<
        RentalContractConditionScreenContents,
        RentalContractConditionScreenContents.BottomSheetContent,
        > = rentalContractConditionScreenContents.bottomSheetContent?.let { it.right() }
        ?: rentalContractConditionScreenContents.left()
}
