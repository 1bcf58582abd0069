/*
 * Builds row content that shows the late-return charge as a currency amount, formatted by
 * CurrencyUtils and drawn in red strong body text.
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
 * The factory is not composable itself; LocalLogger.current is read only when the returned lambda
 * is composed in the Row.
 */
internal fun lateReturnSectionAmount(lateReturn: RentalContractAutomaticExtraCosts.LateReturn): @Composable RowScope.() -> Unit = {
  val amount = CurrencyUtils.format(lateReturn.amount, LocalLogger.current)
  Text(text = amount, style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundRed60))
}
