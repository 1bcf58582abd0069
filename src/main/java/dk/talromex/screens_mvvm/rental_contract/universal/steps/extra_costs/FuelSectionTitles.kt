/*
 * Emits two texts for the fuel section: a bold title built by the localisation helper from the
 * entry's missing level, and a smaller fixed subtitle.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

@Composable
private fun FuelSectionTitles(fuel: RentalContractManualExtraCosts.Fuel) {
    Text(
        text = L10n.Rental.Contract.Steps.ManualExtraCosts.Fuel.title(fuel.missingLevel),
        style = TalroMexTheme.typography.bodyMStrong,
    )
    // Only the title depends on the fuel argument, and the texts are emitted without a container,
    // so the caller's layout arranges them.
    Text(
        text = L10n.Rental.Contract.Steps.ManualExtraCosts.Fuel.subtitle,
        style = TalroMexTheme.typography.bodyS,
    )
}
