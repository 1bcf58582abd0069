/*
 * Renders the row of the manual extra-costs step for an excess fuel or battery charge. On the left
 * is a title and subtitle, chosen by the contract's fuel type. On the right is an editable cost
 * field. The row reads the fuel type, currency and current cost text from the shared screen
 * contents, and sends each edit to the activity's view model through onExcessFuelCostTextChanged.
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

/**
 * Only fuel.excessLevel comes from the fuel object. All other displayed values come from contents,
 * and activity supplies the input field and the view model.
 */
internal class ExcessFuelSectionContent(
    private val contents: RentalContractManualExtraCostsScreenContents,
    private val activity: RentalContractManualExtraCostsActivity,
    private val symbols: DecimalFormatSymbols,
    private val fuel: RentalContractManualExtraCosts.ExcessFuel
) {

    @Composable
    fun Content() {
        // SpaceBetween keeps the text column at the start of the row and pushes the cost field to
        // the end.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                Title(
                    text = when (contents.rentalContractManualExtraCosts.fuelType) {
                        RentalContractManualExtraCosts.FuelType.Electric -> {
                            L10n.Rental.Contract.Steps.ManualExtraCosts.ExcessBattery.title(
                                fuel.excessLevel
                            )
                        }
                        RentalContractManualExtraCosts.FuelType.Fossil -> {
                            L10n.Rental.Contract.Steps.ManualExtraCosts.ExcessFuel.title(
                                fuel.excessLevel
                            )
                        }
                    }
                )
                Subtitle(
                    text = when (contents.rentalContractManualExtraCosts.fuelType) {
                        RentalContractManualExtraCosts.FuelType.Electric -> {
                            L10n.Rental.Contract.Steps.ManualExtraCosts.ExcessBattery.subtitle
                        }
                        RentalContractManualExtraCosts.FuelType.Fossil -> {
                            L10n.Rental.Contract.Steps.ManualExtraCosts.ExcessFuel.subtitle
                        }
                    }
                )
            }

            // A null excessFuelCostText is shown as an empty string.
            activity.CostInputField(
                name = contents.currency,
                cost = contents.excessFuelCostText.orEmpty(),
                symbols = symbols,
                onNewCostText = activity.viewModel::onExcessFuelCostTextChanged
            )
        }
    }
}
