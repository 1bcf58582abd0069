/*
 * Renders the manual payment dialog's body text, with the contract's maximum automatic amount
 * inserted as formatted currency.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n

internal class ManualPaymentBody(
    private val contents: RentalContractManualExtraCostsScreenContents,
    private val activity: RentalContractManualExtraCostsActivity,
) {

    @Composable
    fun invoke() {
        Text(
            text = L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPaymentDialog.body(
                amount = CurrencyUtils.format(
                    money = contents.rentalContractManualExtraCosts.maximumAutomaticAmount,
                    logger = activity.logger,
                ),
            ),
            style = TalroMexTheme.typography.bodyM,
        )
    }
}
