/*
 * Renders a single Title whose text comes from the localized L10n booking-settings "available"
 * string.
 */
package dk.talromex.screens.internal.components

import K0.m_2
import K0.p_2
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import kotlin.Function3
import kotlin.Unit
import o0.f_2

/**
 * Holds no state and ignores cellScope, so one instance can be reused by any caller.
 */
internal object CellExamplesViewLambda4 : Function3<f_2, m_2, Int, Unit> {
    override fun invoke(cellScope: f_2, composer: m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(358647536, changed, -1,
                        "dk.talromex.screens.internal.components.ComposableSingletons\$CellExamplesViewKt.lambda-12.<anonymous> (CellExamplesView.kt:224)")
            }
            // The string is read from L10n on each run, and the fourth integer is 0 rather than
            // the 6 used with literal titles elsewhere.
            Title(L10n.RentalAd.Owner.BookingSettings.available, null, 0L, composer, 0, 6)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
