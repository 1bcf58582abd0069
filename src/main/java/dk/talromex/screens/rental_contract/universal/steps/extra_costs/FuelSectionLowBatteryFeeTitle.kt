/*
 * Builds column content that names the low-battery fee, with its title above its subtitle.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/**
 * Title and Subtitle are emitted in this order, so inside a Column the title sits on top.
 */
internal fun fuelSectionLowBatteryFeeTitle(lowBatteryFee: RentalContractAutomaticExtraCosts.Fuel.Fee): @Composable ColumnScope.() -> Unit = {
  Title(text = lowBatteryFee.title)
  Subtitle(text = lowBatteryFee.subtitle)
}
