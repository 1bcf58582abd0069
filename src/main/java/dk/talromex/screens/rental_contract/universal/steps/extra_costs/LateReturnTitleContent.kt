package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal class LateReturnTitleContent(private val lateReturn: RentalContractManualExtraCosts.LateReturn) {

    /**
     * Extension on ColumnScope, so it can only be called inside that receiver's scope.
     */
    @Composable
    fun ColumnScope.Content() {
        Title(text = lateReturn.title)
    }
}
