/*
 * Shows the fuel cost input, fed with the screen's fuel cost text, and sends each edit to the
 * activity's view model.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import java.text.DecimalFormatSymbols

@Composable
private fun FuelCostField(
    contents: RentalContractManualExtraCostsScreenContents,
    activity: RentalContractManualExtraCostsActivity,
    decimalFormatSymbols: DecimalFormatSymbols,
) = with(receiver = activity) {
    // A null fuelCostText shows as an empty field, and with(activity) lets viewModel resolve on
    // the activity.
    CostInputField(
        currency = contents.currency,
        priceText = contents.fuelCostText.orEmpty(),
        decimalFormatSymbols = decimalFormatSymbols,
        onValueChange = viewModel::onFuelCostTextChanged,
    )
}
