/*
 * Shows the low-battery waive option's title as a Title in the calling column, reading only the
 * waive model passed in.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal class LowBatteryWaiveTitle(
    private val waive: RentalContractManualExtraCosts.LowBattery.Waive,
) {
    @Composable
    fun invoke(cell: ColumnScope) {
        Title(text = waive.title)
    }
}
