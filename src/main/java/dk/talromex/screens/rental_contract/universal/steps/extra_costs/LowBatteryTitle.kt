package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Shows the low-battery title text exactly as the model supplies it.
 */
internal class LowBatteryTitle(
    private val lowBattery: RentalContractManualExtraCosts.LowBattery,
) {

    @Composable
    fun invoke(cell: f_2) {
        Title(text = lowBattery.title)
    }
}
