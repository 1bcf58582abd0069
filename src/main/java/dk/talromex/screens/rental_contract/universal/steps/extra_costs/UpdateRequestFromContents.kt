/*
 * Maps the extra costs screen contents to an update request, copying the fuel, excess fuel and
 * other-costs amounts and both waiver flags.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractManualExtraCosts
import dk.talromex.screens.ScreenState

private fun updateRequestFromContents(
    it: ScreenState.ScreenStateWithContents<RentalContractManualExtraCostsScreenContents>,
): UpdateRentalContractManualExtraCosts =
    UpdateRentalContractManualExtraCosts(
        excessFuelAmount = it.contents.rentalContractManualExtraCosts.excessFuel?.amount,
        missingFuelAmount = it.contents.rentalContractManualExtraCosts.fuel?.amount,
        otherCosts = it.contents.rentalContractManualExtraCosts.otherCosts?.amount,
        waiveLateReturn = it.contents.waiveLateReturn,
        waiveLowBattery = it.contents.waiveLowBattery,
    )
