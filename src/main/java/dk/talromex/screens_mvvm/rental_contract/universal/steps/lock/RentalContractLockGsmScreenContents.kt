/*
 * Holds the screen state of the lock GSM step: four checklist flags, an optional progress HUD
 * state, the step's domain data, and whether the car-is-locked confirmation dialog is shown.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.lock

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents

public data class RentalContractLockGsmScreenContents(
  public val carIsCleanChecked: Boolean,
  public val gloveCompartmentChecked: Boolean,
  public val nothingInCarChecked: Boolean,
  public val outsideTheCarChecked: Boolean,
  public val progressHUDState: ProgressHUDState?,
  public val rentalContractLockGsm: RentalContractLockGsm,
  public val showConfirmCarIsLockedDialog: Boolean
) : RentalContractStepContents {
  /**
   * Read from rentalContractLockGsm on every access, so it always matches the current step data
   * and takes no part in the data class's equality or copying.
   */
  public override val menuActions: RentalContractMenuActions
    get() = rentalContractLockGsm.menuActions
}
