package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.composables.text.Title

/**
 * Shows only the title. The late-return amount is drawn separately by lateReturnSectionAmount.
 */
internal fun lateReturnSectionTitle(lateReturn: RentalContractAutomaticExtraCosts.LateReturn): @Composable ColumnScope.() -> Unit = {
  Title(text = lateReturn.title)
}
