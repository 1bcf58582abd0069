/*
 * Renders one mileage entry's amount as a currency-formatted string in the theme's label
 * typography; nothing beyond the mileage's amount is read.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import a1.e2_2

import c1.i_2

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class MileageAmount(
    private val mileage: RentalContractManualExtraCosts.Mileage,
) : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1011 xor 0b0010) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // Unlike the dialog body, this call also passes the label typography as the sixteenth
            // argument, and its mask 32766 clears bit 15 as well as bit 0 (65534 minus 32768).
            e2_2.c(
                CurrencyUtils.INSTANCE.format(mileage.amount),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TalroMexTheme.INSTANCE.getTypography(composer, 8).getLabel(),
                composer, 0, 0, 32766,
            )
        }
    }
}
