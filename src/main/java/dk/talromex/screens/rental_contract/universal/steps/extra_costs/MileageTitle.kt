/*
 * Shows a localized title for the mileage cost, built from its exceeded mileage value.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal class MileageTitle(
    private val mileage: RentalContractManualExtraCosts.Mileage,
) {
    @Composable
    fun invoke(cell: ColumnScope) {
        Title(
            text = L10n.Rental.Contract.Steps.ManualExtraCosts.Mileage.title(
                exceededMileage = mileage.exceededValue,
            ),
        )
    }
}
