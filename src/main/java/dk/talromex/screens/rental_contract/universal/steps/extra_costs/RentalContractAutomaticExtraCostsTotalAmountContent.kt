/*
 * Renders the total's amount as formatted currency text in the bottom summary. The content lambda
 * extends BoxScope, so it must be placed inside a Box.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.logger.LocalLogger

import androidx.compose.foundation.layout.BoxScope

/**
 * Custom content for rendering the amount part of the total bottom summary.
 */
internal class RentalContractAutomaticExtraCostsTotalAmountContent(
    private val total: RentalContractAutomaticExtraCosts.Total,
) {
    /**
     * Built once per instance around a fixed total. LocalLogger.current is read during composition
     * and handed to CurrencyUtils.format together with the amount.
     */
    val content: @Composable BoxScope.() -> Unit = {
        Text(
            text = CurrencyUtils.format(total.amount, LocalLogger.current),
            style = TalroMexTheme.typography.bodySStrong,
        )
    }
}
