/*
 * Renders the row of the manual extra-costs step for a missing fuel or battery charge. The title
 * carries fuel.missingLevel, and the title and subtitle texts switch between battery and fuel
 * wording by the contract's fuel type. A cost field sits beside them and shows the stored fuel
 * cost text in the contract's currency. Each edit is routed to the activity's view model through
 * onFuelCostTextChanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import java.text.DecimalFormatSymbols

internal class FuelSectionContent(
    private val contents: RentalContractManualExtraCostsScreenContents,
    private val activity: RentalContractManualExtraCostsActivity,
    private val symbols: DecimalFormatSymbols,
    private val fuel: RentalContractManualExtraCosts.Fuel
) {

    @Composable
    fun Content() {
        // With SpaceBetween, any free width goes between the labels and the input, so the field
        // stays at the end of the row.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                Title(
                    text = when (contents.rentalContractManualExtraCosts.fuelType) {
                        RentalContractManualExtraCosts.FuelType.Electric -> {
                            L10n.Rental.Contract.Steps.ManualExtraCosts.Battery.title(
                                fuel.missingLevel
                            )
                        }
                        RentalContractManualExtraCosts.FuelType.Fossil -> {
                            L10n.Rental.Contract.Steps.ManualExtraCosts.Fuel.title(
                                fuel.missingLevel
                            )
                        }
                    }
                )
                Subtitle(
                    text = when (contents.rentalContractManualExtraCosts.fuelType) {
                        RentalContractManualExtraCosts.FuelType.Electric -> {
                            L10n.Rental.Contract.Steps.ManualExtraCosts.Battery.subtitle
                        }
                        RentalContractManualExtraCosts.FuelType.Fossil -> {
                            L10n.Rental.Contract.Steps.ManualExtraCosts.Fuel.subtitle
                        }
                    }
                )
            }
            // orEmpty turns a null fuelCostText into an empty field; the symbols passed in are the
            // decimal separators the input field is given.
            activity.CostInputField(
                name = contents.currency,
                cost = contents.fuelCostText.orEmpty(),
                symbols = symbols,
                onNewCostText = activity.viewModel::onFuelCostTextChanged
            )
        }
    }
}
