/*
 * Holds the loaded key return data and an optional support phone blocker, and serves the step's
 * menu actions from that data.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractKeyReturn
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

public data class RentalContractKeyReturnScreenContents(
  public val rentalContractKeyReturn: RentalContractKeyReturn,
  public val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?
) : RentalContractStepContents {
  /**
   * Read from rentalContractKeyReturn on each access, so it always matches the current data.
   */
  override val menuActions: RentalContractMenuActions
    get() = rentalContractKeyReturn.menuActions

  public companion object
}
