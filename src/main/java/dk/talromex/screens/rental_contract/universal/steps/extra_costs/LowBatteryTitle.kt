/*
 * Shows the low-battery cost's title as a Title in the calling column, reading only the model
 * passed in and keeping no state of its own.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal class LowBatteryTitle(
    private val lowBattery: RentalContractManualExtraCosts.LowBattery,
) {

    @Composable
    fun invoke(cell: ColumnScope) {
        Title(text = lowBattery.title)
    }
}
