/*
 * Shows the late-return waive option as the waive model's title above a blue subtitle taken from
 * its action's title.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.ColumnScope

internal class LateReturnWaiveContent(
    private val waive: RentalContractManualExtraCosts.LateReturn.Waive,
) {

    @Composable
    fun invoke(cell: ColumnScope) {
        // Title is emitted before Subtitle, so inside the calling column the waive title sits
        // above its action text.
        Title(text = waive.title)
        Subtitle(
            text = waive.action.title,
            color = TalroMexTheme.colors.foregroundBlue60,
        )
    }
}
