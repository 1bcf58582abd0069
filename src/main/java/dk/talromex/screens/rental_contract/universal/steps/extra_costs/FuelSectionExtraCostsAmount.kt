/*
 * Builds row content that shows a fuel extra cost as a currency amount, formatted by CurrencyUtils
 * and drawn in red strong body text.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.logger.LocalLogger

/**
 * The returned lambda is composed, not this factory, so LocalLogger.current is read only inside
 * the Row.
 */
internal fun fuelSectionExtraCostsAmount(fuelExtraCosts: RentalContractAutomaticExtraCosts.Fuel.ExtraCosts): @Composable RowScope.() -> Unit = {
  val amount = CurrencyUtils.format(fuelExtraCosts.amount, LocalLogger.current)
  Text(text = amount, style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundRed60))
}
