/*
 * Renders the mileage cell header as a composable lambda over ColumnScope: a fixed localized
 * title, then the mileage value as a subtitle.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal class MileageTitleContent(
    private val mileage: RentalContractAutomaticExtraCosts.Mileage,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cellScope: ColumnScope) {
        Title(L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.title)
        Subtitle(mileage.value)
    }
}
