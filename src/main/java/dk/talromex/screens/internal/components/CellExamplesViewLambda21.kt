/*
 * Renders the body of the second example card as a Title line followed by a Subtitle line, both
 * fixed English strings.
 */
package dk.talromex.screens.internal.components

import K0.m_2
import K0.p_2
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import kotlin.Function3
import kotlin.Unit
import o0.f_2

/**
 * Holds no state, so one shared instance can be passed to every cell that needs this content; the
 * cellScope argument is never read.
 */
internal object CellExamplesViewLambda21 : Function3<f_2, m_2, Int, Unit> {
    override fun invoke(cellScope: f_2, composer: m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(-2104300443, changed, -1,
                        "dk.talromex.screens.internal.components.ComposableSingletons\$CellExamplesViewKt.lambda-5.<anonymous> (CellExamplesView.kt:112)")
            }
            // The call order sets the emission order: Title comes first, then Subtitle.
            Title("Card 2 title", null, 0L, composer, 6, 6)
            Subtitle("Card 2 subtitle", null, 0L, composer, 6, 6)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
