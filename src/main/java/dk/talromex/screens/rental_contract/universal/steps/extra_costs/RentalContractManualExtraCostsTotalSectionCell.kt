/*
 * Shows the contents' total extra-costs price as one text in the theme's strong body style. The
 * amount is turned into display text by CurrencyUtils.format, which also receives the activity's
 * logger.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils

import androidx.compose.foundation.layout.BoxScope

internal class RentalContractManualExtraCostsTotalSectionCell(
    private val contents: RentalContractManualExtraCostsScreenContents,
    private val activity: RentalContractManualExtraCostsActivity,
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        Text(
            text = CurrencyUtils.format(contents.totalExtraCostsPrice, activity.logger),
            style = TalroMexTheme.typography.bodySStrong,
        )
    }
}
