/*
 * Shows a late return's amount as currency-formatted bold text, placed inside a Box by its caller.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import androidx.compose.foundation.layout.BoxScope

internal class LateReturnAmountContent(
    private val lateReturn: RentalContractManualExtraCosts.LateReturn,
    private val activity: RentalContractManualExtraCostsActivity,
) {

    /**
     * Declared on BoxScope, so it can only be called within a Box content block.
     */
    @Composable
    fun BoxScope.Content() {
        Text(
            text = CurrencyUtils.format(lateReturn.amount, activity.logger),
            style = TalroMexTheme.typography.bodySStrong
        )
    }
}
