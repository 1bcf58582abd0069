/*
 * Renders a price example: a Title holding 120 in "EUR" formatted by CurrencyUtils, above a fixed
 * "Per day" Subtitle. The Money value is rebuilt on each run, and the logger handed to the
 * formatter is read through the composer from LocalLogger.
 */
package dk.talromex.screens.internal.components

import K0.m_2
import K0.p_2
import dk.talromex.backend.model.domain.Money
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.logger.LocalLogger
import kotlin.Function3
import kotlin.Unit
import o0.f_2

/**
 * No fields are kept, so the amount and currency live only in the call below; cellScope is not
 * used.
 */
internal object CellExamplesViewLambda7 : Function3<f_2, m_2, Int, Unit> {
    override fun invoke(cellScope: f_2, composer: m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(-138107405, changed, -1,
                        "dk.talromex.screens.internal.components.ComposableSingletons\$CellExamplesViewKt.lambda-15.<anonymous> (CellExamplesView.kt:288)")
            }
            // The amount starts as the integer 120 through Money.Amount.fromIntValue, and the
            // string shown is whatever CurrencyUtils.format returns for that value and the
            // supplied logger.
            Title(CurrencyUtils.format(Money(Money.Amount.fromIntValue(120), "EUR"), composer.E(LocalLogger)), null, 0L, composer, 0, 6)
            // Emitted after the price title.
            Subtitle("Per day", null, 0L, composer, 6, 6)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
