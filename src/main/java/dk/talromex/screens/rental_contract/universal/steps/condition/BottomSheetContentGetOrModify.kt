package dk.talromex.screens.rental_contract.universal.steps.condition

import N4.c_2
import N4.d_2

/**
 * Maps contents to the c_2 type: d_2.b with the sheet content when it is set, otherwise d_2.a with
 * the contents unchanged.
 */
object
BottomSheetContentGetOrModify :
    (RentalContractConditionScreenContents) -> c_2<
        RentalContractConditionScreenContents,
        RentalContractConditionScreenContents.BottomSheetContent,
        > {

    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
    ): c_2<
        RentalContractConditionScreenContents,
        RentalContractConditionScreenContents.BottomSheetContent,
        > = rentalContractConditionScreenContents.bottomSheetContent?.let { d_2.b(it) }
        ?: d_2.a(rentalContractConditionScreenContents)
}
