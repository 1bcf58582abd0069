/*
 * Renders the input field for other costs by calling the activity's CostInputField with the
 * contents' currency, the current other costs text and the decimal symbols, sending each edit to
 * the view model.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import c1.i_2

import java.text.DecimalFormatSymbols

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class OtherCostsSection(
    private val contents: RentalContractManualExtraCostsScreenContents,
    private val activity: RentalContractManualExtraCostsActivity,
    private val decimalFormatSymbols: DecimalFormatSymbols,
) : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1011 xor 0b0010) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // A null otherCostsText is passed as an empty string, so the field is never handed
            // null.
            val text = contents.otherCostsText ?: ""
            activity.CostInputField(
                contents.currency,
                text,
                decimalFormatSymbols,
                activity.viewModel::onOtherCostsTextChanged,
                composer,
                33280,
            )
        }
    }
}
