/*
 * Renders the manual payment dialog's body text for one screen contents snapshot, putting the
 * currency-formatted maximum automatic amount into the localized body message.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import a1.e2_2

import c1.i_2

import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ManualPaymentDialogBody(
    private val contents: RentalContractManualExtraCostsScreenContents,
) : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1011 xor 0b0010) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // The localized body string is the only argument that varies here; the mask 65534 has
            // bits 1 through 15 set and only bit 0 clear.
            e2_2.c(
                L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPaymentDialog.INSTANCE.body(
                    CurrencyUtils.INSTANCE.format(contents.rentalContractManualExtraCosts.maximumAutomaticAmount),
                ),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer, 0, 0, 65534,
            )
        }
    }
}
