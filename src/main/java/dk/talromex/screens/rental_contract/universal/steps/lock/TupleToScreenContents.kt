/*
 * Rebuilds screen contents from the Tuple7 produced by ScreenContentsToTuple, so the two convert
 * between the object and its positional form.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import arrow.core.Tuple7

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm

object TupleToScreenContents : (
    Tuple7<
        Boolean,
        Boolean,
        Boolean,
        Boolean,
        RentalContractLockGsm,
        Boolean,
        RentalContractMenuActions.Help.SupportPhoneBlocker?
        >
    ) -> RentalContractLockGsmScreenContents {

    /**
     * The arguments are named, so listing seventh before third here does not matter. What matters
     * is that each tuple element matches the position ScreenContentsToTuple writes, for example
     * the fifth is rentalContractLockGsm and the sixth Boolean is showConfirmCarIsLockedDialog. A
     * tuple from ScreenContentsToTuple(c) thus yields contents holding all seven of c's values.
     */
    override fun invoke(
        tuple: Tuple7<
            Boolean,
            Boolean,
            Boolean,
            Boolean,
            RentalContractLockGsm,
            Boolean,
            RentalContractMenuActions.Help.SupportPhoneBlocker?
            >
    ): RentalContractLockGsmScreenContents =
        RentalContractLockGsmScreenContents(
            carIsCleanChecked = tuple.first,
            gloveCompartmentChecked = tuple.second,
            supportPhoneBlocker = tuple.seventh,
            nothingInCarChecked = tuple.third,
            outsideTheCarChecked = tuple.fourth,
            showConfirmCarIsLockedDialog = tuple.sixth,
            rentalContractLockGsm = tuple.fifth,
        )
}
