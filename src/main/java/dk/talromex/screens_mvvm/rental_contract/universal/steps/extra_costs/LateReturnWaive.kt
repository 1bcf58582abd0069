/*
 * Shows a late return's waive option as two texts: the waive title in bold, and the title of its
 * action in small blue text.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.theme.TalroMexTheme

@Composable
private fun LateReturnWaive(
    waive: RentalContractManualExtraCosts.LateReturn.Waive,
) {
    Text(
        text = waive.title,
        style = TalroMexTheme.typography.bodyMStrong,
    )
    // Both texts are emitted without a container, so the caller's layout decides how they are
    // placed.
    Text(
        text = waive.action.title,
        style = TalroMexTheme.typography.bodyS.copy(color = TalroMexTheme.colors.foregroundBlue60),
    )
}
