package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import H0.f1_2
import o0.b_2

internal class LowBatteryAmount(
    private val lowBattery: RentalContractManualExtraCosts.LowBattery,
    private val activity: RentalContractManualExtraCostsActivity,
) {
    @Composable
    fun invoke(cell: b_2) {
        // Formats lowBattery.amount through CurrencyUtils, passing along the activity's logger.
        // The result is shown in the strong small body style.
        f1_2.b(
            text = CurrencyUtils.format(
                amount = lowBattery.amount,
                logger = activity.logger,
            ),
            style = TalroMexTheme.typography.bodySStrong,
        )
    }
}
