/*
 * Shows the keyless account drawable from Assets, passed through x0_2.a_2.b with the theme's
 * ForegroundGreen60 colour. The drawable id and the colour are both fetched on every run, the
 * colour through the composer, so nothing is cached in this object.
 */
package dk.talromex.screens.internal.components

import K0.m_2
import K0.p_2
import d1.x0_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import j0.N_2
import kotlin.Function3
import kotlin.Unit
import o0.b_2
import y1.e_2

/**
 * Stateless; the cellContentScope parameter is not read.
 */
internal object CellExamplesViewLambda23 : Function3<b_2, m_2, Int, Unit> {
    override fun invoke(cellContentScope: b_2, composer: m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(632564396, changed, -1,
                        "dk.talromex.screens.internal.components.ComposableSingletons\$CellExamplesViewKt.lambda-7.<anonymous> (CellExamplesView.kt:140)")
            }
            // The resource id comes from Assets.Account.keyless, and the only colour input is the
            // theme getter inside the nested call, so changing the icon's tint means changing that
            // getter.
            N_2.a(e_2.c(Assets.Account.keyless.getDrawableResId(), composer, 0), null, null, null, null, 0.0f,
                    x0_2.a_2.b(x0_2.b,
                    TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).getForegroundGreen60_0d7_KjU(), 0, 2, null),
                    composer, 48, 60)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
