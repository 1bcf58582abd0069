/*
 * Builds row content that shows the low-battery fee amount in red strong body text.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.theme.TalroMexTheme

/**
 * The amount goes to Text as given, without the CurrencyUtils formatting that the fuel extra-cost
 * amount gets.
 */
internal fun fuelSectionLowBatteryFeeAmount(lowBatteryFee: RentalContractAutomaticExtraCosts.Fuel.Fee): @Composable RowScope.() -> Unit = {
  Text(text = lowBatteryFee.amount, style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundRed60))
}
