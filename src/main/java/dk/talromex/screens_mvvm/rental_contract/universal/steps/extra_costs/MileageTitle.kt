/*
 * Renders the title of a mileage entry, built from the localized mileage title with the exceeded
 * value filled in, using the theme's regular title typography.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import a1.e2_2

import c1.i_2

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class MileageTitle(
    private val mileage: RentalContractManualExtraCosts.Mileage,
) : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1011 xor 0b0010) == 0 && composer!!.s()) {
            composer.A()
        } else {
            e2_2.c(
                L10n.Rental.Contract.Steps.ManualExtraCosts.Mileage.INSTANCE.title(mileage.exceededValue),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle(),
                composer, 0, 0, 32766,
            )
        }
    }
}
