/*
 * Shows the title text "268" in the theme's TitleM style above a "DKK per day" subtitle inside a
 * column, as a Function2 with no receiver. The steps run in a fixed order: layout values are
 * gathered, I() is called, then K(factory) or r(), the updater gets its fields, both texts are
 * emitted, and u() ends the sequence.
 */
package dk.talromex.components.composables

import H0.f1_2
import K0.F1_2
import K0.j_2
import K0.m_2
import K0.p_2
import K0.y_2
import W0.c_2
import W0.i_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.k_2
import dk.talromex.components.composables.text.SubtitleKt
import dk.talromex.components.theme.TalroMexTheme
import t1.I_2
import v1.g_2

internal object FixedButtonLambda2 : Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.j()) {
            // With changed 2 or 6, masking with 3 gives 2, so if j() is true L() is the only call;
            // with changed 3 the body runs.
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(
                    -2116715381, changed, -1,
                    "dk.talromex.components.composables.ComposableSingletons\$FixedButtonKt.lambda-2.<anonymous> (FixedButton.kt:309)"
                )
            }
            // Emits the column layout node
            val modifier: i_2.a_2 = i_2.a_5
            val measurePolicy: I_2 = k_2.a(d_2.a.f(), c_2.a.k(), composer, 0)
            val compositeKeyHash: Int = j_2.a(composer, 0)
            val localMap: y_2 = composer.q()
            val materializedModifier: i_2 = W0.h_2.e(composer, modifier)
            val node: g_2.a_2 = g_2.D
            val factory: Function0<g_2> = node.a()
            if (composer.k() == null) {
                j_2.c()
            }
            composer.I()
            // When g() is true, the factory from node.a() goes to K; otherwise r() runs.
            if (composer.g()) {
                composer.K(factory)
            } else {
                composer.r()
            }
            val updater: m_2 = F1_2.a(composer)
            F1_2.c(updater, measurePolicy, node.c())
            F1_2.c(updater, localMap, node.e())
            val setCompositeKeyHash = node.b()
            // The hash is written through s and o only when g() is true or the value from B()
            // differs, so an equal hash on a later pass skips both calls.
            if (updater.g() || updater.B() != compositeKeyHash) {
                updater.s(compositeKeyHash)
                updater.o(compositeKeyHash, setCompositeKeyHash)
            }
            F1_2.c(updater, materializedModifier, node.d())
            val columnScope = o0.g_2.a
            f1_2.b(
                "268", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TalroMexTheme.INSTANCE.getTypography(composer, 6).getTitleM(), composer, 6, 0, 65534
            )
            SubtitleKt.Subtitle_FNF3uiM_2("DKK per day", null, 0L, composer, 6, 6)
            composer.u()
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
