/*
 * Reads the rentalContractLockGsm value held in the screen contents, which is the fifth element of
 * the tuple built by ScreenContentsToTuple.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm

object RentalContractLockGsmGetter : (RentalContractLockGsmScreenContents) -> RentalContractLockGsm {
    override fun invoke(contents: RentalContractLockGsmScreenContents): RentalContractLockGsm =
        contents.rentalContractLockGsm
}
