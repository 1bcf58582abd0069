/*
 * Immutable snapshot of the fuel step screen: an optional photo state, an optional progress HUD
 * state and the domain fuel step.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenContentsPhotoState
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractFuelScreenContents(
  val photoState: RentalContractFuelScreenContentsPhotoState?,
  val progressHUDState: ProgressHUDState?,
  val rentalContractFuel: RentalContractFuel
) : RentalContractStepContents {

  /**
   * Read from the domain fuel step on each access, so menu actions stay tied to whichever step the
   * snapshot holds.
   */
  override val menuActions: RentalContractMenuActions
    get() = rentalContractFuel.menuActions
}
