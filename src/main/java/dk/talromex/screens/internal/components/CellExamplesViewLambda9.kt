/*
 * Shows the car template drawable from Assets. Its modifier is sized with the theme's CarImage
 * size and then passed to g_2.a together with the theme's Inner shape. Sizes and shapes are both
 * read from TalroMexTheme through the composer on every run, so no dimensions are fixed inside
 * this object.
 */
package dk.talromex.screens.internal.components

import K0.m_2
import K0.p_2
import W0.i_2
import a1.g_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import j0.N_2
import kotlin.Function3
import kotlin.Unit
import o0.b_2
import y1.e_2

/**
 * Holds no state; cellContentScope is not read.
 */
internal object CellExamplesViewLambda9 : Function3<b_2, m_2, Int, Unit> {
    override fun invoke(cellContentScope: b_2, composer: m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(914890427, changed, -1,
                        "dk.talromex.screens.internal.components.ComposableSingletons\$CellExamplesViewKt.lambda-17.<anonymous> (CellExamplesView.kt:333)")
            }
            // The modifier chain starts from i_2.a_5 and has the project size extension applied
            // before the shape is added. The resource id comes from Assets.Rental.carTemplate.
            N_2.a(e_2.c(Assets.Rental.carTemplate.getDrawableResId(), composer, 0), null,
                    g_2.a(i_2.a_5.size(TalroMexTheme.getSizes(composer, TalroMexTheme.`$stable`).getCarImage()),
                    TalroMexTheme.getShapes(composer, TalroMexTheme.`$stable`).getInner()), null, null, 0.0f, null, composer, 48, 120)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
