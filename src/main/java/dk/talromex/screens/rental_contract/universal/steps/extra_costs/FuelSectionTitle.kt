/*
 * Builds column content that heads the fuel section, showing the fuel title with the fuel level
 * beneath it.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/**
 * Unlike the fee titles, the subtitle here is the level, not a subtitle field.
 */
internal fun fuelSectionTitle(fuel: RentalContractAutomaticExtraCosts.Fuel): @Composable ColumnScope.() -> Unit = {
  Title(text = fuel.title)
  Subtitle(text = fuel.level)
}
