/*
 * Builds row content that shows the plug-in fee amount in red strong body text, matching the
 * low-battery fee amount.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.theme.TalroMexTheme

/**
 * The fee amount is passed straight to Text, with no currency formatting.
 */
internal fun fuelSectionPlugInFeeAmount(plugInFee: RentalContractAutomaticExtraCosts.Fuel.Fee): @Composable RowScope.() -> Unit = {
  Text(text = plugInFee.amount, style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundRed60))
}
