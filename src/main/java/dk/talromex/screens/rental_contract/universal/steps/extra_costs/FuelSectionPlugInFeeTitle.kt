/*
 * Builds column content that names the plug-in fee, with its title stacked over its subtitle.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/**
 * Both strings come from the same Fee type that the low-battery fee title uses.
 */
internal fun fuelSectionPlugInFeeTitle(plugInFee: RentalContractAutomaticExtraCosts.Fuel.Fee): @Composable ColumnScope.() -> Unit = {
  Title(text = plugInFee.title)
  Subtitle(text = plugInFee.subtitle)
}
