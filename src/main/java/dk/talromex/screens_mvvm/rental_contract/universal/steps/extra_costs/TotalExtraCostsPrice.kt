package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import a1.e2_2

import c1.i_2

import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Renders the total extra costs price as a currency-formatted string in the theme's label
 * typography, reading only totalExtraCostsPrice from the contents.
 */
internal class TotalExtraCostsPrice(
    private val contents: RentalContractManualExtraCostsScreenContents,
) : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1011 xor 0b0010) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // The contents instance is fixed when this object is built, so a new total needs a new
            // TotalExtraCostsPrice built from newer contents.
            e2_2.c(
                CurrencyUtils.INSTANCE.format(contents.totalExtraCostsPrice),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TalroMexTheme.INSTANCE.getTypography(composer, 8).getLabel(),
                composer, 0, 0, 32766,
            )
        }
    }
}
