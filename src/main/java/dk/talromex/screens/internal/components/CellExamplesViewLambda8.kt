/*
 * Renders a single fixed Title reading "Long title on body content".
 */
package dk.talromex.screens.internal.components

import K0.m_2
import K0.p_2
import dk.talromex.components.composables.text.Title
import kotlin.Function3
import kotlin.Unit
import o0.f_2

/**
 * Stateless singleton that ignores cellScope.
 */
internal object CellExamplesViewLambda8 : Function3<f_2, m_2, Int, Unit> {
    override fun invoke(cellScope: f_2, composer: m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(1127963380, changed, -1,
                        "dk.talromex.screens.internal.components.ComposableSingletons\$CellExamplesViewKt.lambda-16.<anonymous> (CellExamplesView.kt:314)")
            }
            // A literal string with 6 as the fourth integer, the same as the other literal-text
            // Title calls.
            Title("Long title on body content", null, 0L, composer, 6, 6)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
