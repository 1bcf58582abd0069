package dk.talromex.screens.rental_contract.universal.steps.condition

import N4.c_2
import N4.d_2
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

/**
 * Same shape as BottomSheetContentGetOrModify: d_2.b with the blocker when it is set, otherwise
 * d_2.a with the contents.
 */
object
SupportPhoneBlockerGetOrModify :
    (RentalContractConditionScreenContents) -> c_2<
        RentalContractConditionScreenContents,
        RentalContractMenuActions.Help.SupportPhoneBlocker,
        > {

    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
    ): c_2<
        RentalContractConditionScreenContents,
        RentalContractMenuActions.Help.SupportPhoneBlocker,
        > {
        // A null supportPhoneBlocker takes the elvis branch.
        return rentalContractConditionScreenContents.supportPhoneBlocker?.let { d_2.b(it) }
            ?: d_2.a(rentalContractConditionScreenContents)
    }
}
