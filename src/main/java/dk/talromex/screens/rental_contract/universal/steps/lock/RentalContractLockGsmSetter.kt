/*
 * Replaces rentalContractLockGsm by calling copy with only that field named, pairing with
 * RentalContractLockGsmGetter, while the checklist flags and blocker are not passed to copy.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm

object RentalContractLockGsmSetter :
    (RentalContractLockGsmScreenContents, RentalContractLockGsm) -> RentalContractLockGsmScreenContents {
    override fun invoke(contents: RentalContractLockGsmScreenContents, value: RentalContractLockGsm): RentalContractLockGsmScreenContents =
        contents.copy(rentalContractLockGsm = value)
}
