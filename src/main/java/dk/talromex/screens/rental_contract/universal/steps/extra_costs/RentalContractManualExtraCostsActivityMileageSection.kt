/*
 * Shows a mileage amount as one bold line of body text. The money value is formatted by
 * CurrencyUtils.format, and the activity's logger is passed along with it; as an extension on the
 * activity, the function reaches that logger without taking it as a parameter.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils

// Content of the mileage cell: the formatted mileage amount
@Composable
@Suppress("FunctionName")
private fun RentalContractManualExtraCostsActivity.MileageSection(
    mileage: RentalContractManualExtraCosts.Mileage,
) {
    // The text is exactly what CurrencyUtils.format returns for the amount; no label or unit is
    // added here.
    Text(
        text = CurrencyUtils.format(
            money = mileage.amount,
            logger = logger,
        ),
        style = TalroMexTheme.typography.bodySStrong,
    )
}
