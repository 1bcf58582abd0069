package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import H0.f1_2
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n

internal class ManualPaymentBody(
    private val contents: RentalContractManualExtraCostsScreenContents,
    private val activity: RentalContractManualExtraCostsActivity,
) {

    @Composable
    fun invoke() {
        // CurrencyUtils formats the contract's maximumAutomaticAmount, using the activity's
        // logger. The localized body text then places that amount into the dialog message.
        f1_2.b(
            text = L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPaymentDialog.body(
                maximumAutomaticAmount = CurrencyUtils.format(
                    amount = contents.rentalContractManualExtraCosts.maximumAutomaticAmount,
                    logger = activity.logger,
                ),
            ),
            style = TalroMexTheme.typography.bodyM,
        )
    }
}
