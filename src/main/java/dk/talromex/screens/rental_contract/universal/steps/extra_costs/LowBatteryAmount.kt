/*
 * Displays the low-battery charge as currency text in the bold small body style.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text

internal class LowBatteryAmount(
    private val lowBattery: RentalContractManualExtraCosts.LowBattery,
    private val activity: RentalContractManualExtraCostsActivity,
) {
    @Composable
    fun invoke(cell: BoxScope) {
        Text(
            text = CurrencyUtils.format(
                money = lowBattery.amount,
                logger = activity.logger,
            ),
            style = TalroMexTheme.typography.bodySStrong,
        )
    }
}
