/*
 * Renders a single Title showing the localized L10n booking-settings "available" string, with the
 * same arguments as the neighbouring single-title example.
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
 * Stateless singleton; the cellScope parameter is never read.
 */
internal object CellExamplesViewLambda5 : Function3<f_2, m_2, Int, Unit> {
    override fun invoke(cellScope: f_2, composer: m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(1624718321, changed, -1,
                        "dk.talromex.screens.internal.components.ComposableSingletons\$CellExamplesViewKt.lambda-13.<anonymous> (CellExamplesView.kt:239)")
            }
            // The text comes from L10n instead of a literal, and this call passes 0 as its fourth
            // integer.
            Title(L10n.RentalAd.Owner.BookingSettings.available, null, 0L, composer, 0, 6)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
