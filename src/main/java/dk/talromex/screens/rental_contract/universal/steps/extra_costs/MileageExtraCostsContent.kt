/*
 * Renders the mileage extra-cost amount as a currency string in strong small body text, coloured
 * red, as a composable lambda that takes a BoxScope.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.logger.LocalLogger
import androidx.compose.foundation.layout.BoxScope

internal class MileageExtraCostsContent(
    private val mileageExtraCosts: RentalContractAutomaticExtraCosts.Mileage.ExtraCosts,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(cellScope: BoxScope): Unit = Text(
        text = CurrencyUtils.format(mileageExtraCosts.amount, LocalLogger.current),
        style = TalroMexTheme.typography.bodySStrong.copy(
            color = TalroMexTheme.colors.foregroundRed60,
        ),
    )
}
