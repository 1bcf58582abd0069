/*
 * Shows the late return's title in the bold body style, with the text used exactly as the model
 * supplies it.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.theme.TalroMexTheme

@Composable
private fun LateReturnReason(
    lateReturn: RentalContractManualExtraCosts.LateReturn,
) = Text(
    text = lateReturn.title,
    style = TalroMexTheme.typography.bodyMStrong,
)
