/*
 * Renders the body of the third example card: a fixed Title string followed by a fixed Subtitle
 * string.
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
 * Stateless singleton, so the same instance can serve any number of cells; cellScope goes unused.
 */
internal object CellExamplesViewLambda24 : Function3<f_2, m_2, Int, Unit> {
    override fun invoke(cellScope: f_2, composer: m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(734253798, changed, -1,
                        "dk.talromex.screens.internal.components.ComposableSingletons\$CellExamplesViewKt.lambda-8.<anonymous> (CellExamplesView.kt:147)")
            }
            // Title is emitted before Subtitle, and that order is the only thing fixing their
            // sequence here.
            Title("Card 3 title", null, 0L, composer, 6, 6)
            Subtitle("Card 3 subtitle", null, 0L, composer, 6, 6)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
