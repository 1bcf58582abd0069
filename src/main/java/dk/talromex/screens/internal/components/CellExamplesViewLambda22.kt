/*
 * Draws the literal text "end" in a style derived from the theme typography's BodyMStrong entry.
 * The style is rebuilt through P_2.c on every run, with i_2.b.a() as the one argument that is not
 * a zero, null or false default.
 */
package dk.talromex.screens.internal.components

import C1.P_2
import H0.f1_2
import K0.m_2
import K0.p_2
import N1.i_2
import dk.talromex.components.theme.TalroMexTheme
import kotlin.Function3
import kotlin.Unit
import o0.b_2

/**
 * Stateless singleton; the cellContentScope argument is accepted to fit the slot's signature but
 * is not used.
 */
internal object CellExamplesViewLambda22 : Function3<b_2, m_2, Int, Unit> {
    override fun invoke(cellContentScope: b_2, composer: m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(245341741, changed, -1,
                        "dk.talromex.screens.internal.components.ComposableSingletons\$CellExamplesViewKt.lambda-6.<anonymous> (CellExamplesView.kt:117)")
            }
            // Typography is read from TalroMexTheme through the composer on each run rather than
            // stored here, so a theme change is picked up the next time this body draws.
            f1_2.b("end", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    P_2.c(TalroMexTheme.getTypography(composer, TalroMexTheme.`$stable`).getBodyMStrong(), 0L, 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, null, i_2.b.a(), 0, 0L, null, null,
                    null, 0, 0, null, 16744447, null), composer, 6, 0, 65534)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
