/*
 * Immutable snapshot of the manual extra-costs step screen: fuel and other cost texts, currency,
 * locale, total price, dialog and progress flags, and the domain step object.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents
import java.util.Locale

data class RentalContractManualExtraCostsScreenContents(
  val currency: String,
  val fuelCostText: String?,
  val locale: Locale,
  val otherCostsText: String?,
  val progressHUDState: ProgressHUDState?,
  val rentalContractManualExtraCosts: RentalContractManualExtraCosts,
  val showManualPaymentDialog: Boolean,
  val totalExtraCostsPrice: Money,
  val userInputInProgress: Boolean,
  val waiveLateReturn: Boolean?
) : RentalContractStepContents {

  /**
   * Computed on each read from the domain step rather than stored, so a copy with a new step
   * carries that step's menu actions.
   */
  override val menuActions: RentalContractMenuActions
    get() = rentalContractManualExtraCosts.menuActions
}
