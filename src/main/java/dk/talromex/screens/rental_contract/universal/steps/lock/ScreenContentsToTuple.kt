/*
 * Flattens the screen contents into an arrow Tuple7 so they can be handled by position, and
 * TupleToScreenContents turns such a tuple back into contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import arrow.core.Tuple7

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm

object ScreenContentsToTuple : (RentalContractLockGsmScreenContents) ->
    Tuple7<
        Boolean,
        Boolean,
        Boolean,
        Boolean,
        RentalContractLockGsm,
        Boolean,
        RentalContractMenuActions.Help.SupportPhoneBlocker?
    > {
    /**
     * Positions are fixed: 1 carIsCleanChecked, 2 gloveCompartmentChecked, 3 nothingInCarChecked,
     * 4 outsideTheCarChecked, 5 rentalContractLockGsm, 6 showConfirmCarIsLockedDialog, 7
     * supportPhoneBlocker. Five slots are Boolean, so reordering them still compiles but swaps
     * flags, and TupleToScreenContents must read the same positions.
     */
    override fun invoke(contents: RentalContractLockGsmScreenContents): Tuple7<
        Boolean,
        Boolean,
        Boolean,
        Boolean,
        RentalContractLockGsm,
        Boolean,
        RentalContractMenuActions.Help.SupportPhoneBlocker?
        > =
        Tuple7(
            contents.carIsCleanChecked,
            contents.gloveCompartmentChecked,
            contents.nothingInCarChecked,
            contents.outsideTheCarChecked,
            contents.rentalContractLockGsm,
            contents.showConfirmCarIsLockedDialog,
            contents.supportPhoneBlocker,
        )
}
