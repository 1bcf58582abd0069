package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Only the waive title is shown here. Unlike the late-return waive, no action subtitle follows it.
 */
internal class LowBatteryWaiveTitle(
    private val waive: RentalContractManualExtraCosts.LowBattery.Waive,
) {
    @Composable
    fun invoke(cell: f_2) {
        Title(text = waive.title)
    }
}
