/*
 * Renders a Title taken from a localized L10n string, followed by a fixed Subtitle describing the
 * example's case.
 */
package dk.talromex.screens.internal.components

import K0.m_2
import K0.p_2
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import kotlin.Function3
import kotlin.Unit
import o0.f_2

/**
 * Stateless singleton; cellScope is not used.
 */
internal object CellExamplesViewLambda3 : Function3<f_2, m_2, Int, Unit> {
    override fun invoke(cellScope: f_2, composer: m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(-907423249, changed, -1,
                        "dk.talromex.screens.internal.components.ComposableSingletons\$CellExamplesViewKt.lambda-11.<anonymous> (CellExamplesView.kt:207)")
            }
            // The title text comes from L10n rather than a literal, and the fourth integer here is
            // 0, where the literal Subtitle below passes 6.
            Title(L10n.RentalAd.Owner.BookingSettings.available, null, 0L, composer, 0, 6)
            // Emitted after the title, so it comes second in the output order.
            Subtitle("duplicate, wrap width", null, 0L, composer, 6, 6)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
