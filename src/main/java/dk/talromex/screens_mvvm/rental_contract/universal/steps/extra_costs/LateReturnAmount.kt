/*
 * Displays a late return's amount as a small body-text line, turned into a currency string by
 * CurrencyUtils.format before it is shown.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils

@Composable
private fun LateReturnAmount(
    lateReturn: RentalContractManualExtraCosts.LateReturn,
) = Text(
    text = CurrencyUtils.format(lateReturn.amount),
    style = TalroMexTheme.typography.bodyS,
)
