/*
 * Builds the screen contents from a backend manual extra-costs record and pushes them to the view
 * model as an updated screen state. Each optional cost amount is formatted to text through the
 * view model. The total price is computed with the late-return and low-battery waive flags, where
 * an absent flag counts as not waived.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.screens.ScreenState

internal class RentalContractManualExtraCostsViewModelUpdateState(
    private val viewModel: RentalContractManualExtraCostsViewModel,
) {

    suspend operator fun invoke(manualExtraCosts: RentalContractManualExtraCosts) {
        // If a cost or any of its nested amounts is missing, its text stays null and no exception
        // is thrown.
        val excessFuelCostText = manualExtraCosts.excessFuel?.amount?.amount?.floatValue?.let { viewModel.toCostText(it) }
        val fuelCostText = manualExtraCosts.fuel?.amount?.amount?.floatValue?.let { viewModel.toCostText(it) }
        val otherCostsText = manualExtraCosts.otherCosts?.amount?.amount?.floatValue?.let { viewModel.toCostText(it) }
        // The raw waive flags, which may be null, go into the contents, while the total receives
        // only true or false.
        val contents = RentalContractManualExtraCostsScreenContents(
            null,
            manualExtraCosts.maximumAutomaticAmount.currency,
            excessFuelCostText,
            fuelCostText,
            viewModel.locale,
            otherCostsText,
            manualExtraCosts,
            false,
            null,
            viewModel.computeTotalExtraCostsPrice(
                manualExtraCosts = manualExtraCosts,
                waiveLateReturn = manualExtraCosts.lateReturn?.waive?.value == true,
                waiveLowBattery = manualExtraCosts.lowBattery?.waive?.value == true,
            ),
            false,
            manualExtraCosts.lateReturn?.waive?.value,
            manualExtraCosts.lowBattery?.waive?.value,
        )
        viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(contents))
    }
}
