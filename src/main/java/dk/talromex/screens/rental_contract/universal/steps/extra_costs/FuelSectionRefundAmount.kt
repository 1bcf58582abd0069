package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.logger.LocalLogger

/**
 * Same as fuelSectionExtraCostsAmount, but a refund is drawn in green instead of red. The logger
 * is also read during composition.
 */
internal fun fuelSectionRefundAmount(fuelRefund: RentalContractAutomaticExtraCosts.Fuel.Refund): @Composable RowScope.() -> Unit = {
  val amount = CurrencyUtils.format(fuelRefund.amount, LocalLogger.current)
  Text(text = amount, style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundGreen60))
}
