/*
 * Lays out a two-line price block in a FixedButtonScope slot: "268" in the theme's large-title
 * typography above "DKK per day" in its subtitle typography. invoke either builds the block or
 * calls content.A(). Building runs in a fixed order: open groups, prepare a node, write values
 * onto it, materialize the modifier, emit both strings, then close everything in reverse.
 */
package dk.talromex.screens_mvvm.internal.components

import a1.e2_2
import androidx.compose.ui.platform.m0_2
import c1.a2_2
import c1.e_2
import c1.g1_2
import c1.h_2
import c1.i_2
import dk.talromex.components.composables.FixedButtonScope
import dk.talromex.components.theme.TalroMexTheme
import e2.u_2
import kotlin.jvm.internal.Lambda
import n1.a_2
import n1.f_2
import r0.d_2
import r0.l_2
import r0.n_2

internal object ComposableSingletonsFixedButtonExamplesViewKt10 : Lambda<Unit>(3), Function3<FixedButtonScope, i_2, Int, Unit> {
    override fun invoke(fixedButton: FixedButtonScope, content: i_2, changed: Int) {
        // 81 is 64 + 16 + 1. With changed = 16, the mask gives 16 and the xor gives 0, so
        // content.s() alone decides whether to build. With changed = 0 the result is 16, which is
        // non-zero, so the block is built without calling content.s().
        if (changed and 81 xor 16 != 0 || !content.s()) {
            // Column holding the price and its unit
            content.e(-1113030915)
            val modifier = f_2.s
            // The measure policy is computed from d_2.a.f() and a_2.a.j() before any node exists,
            // because it is handed to a2_2.c further down.
            val measurePolicy = l_2.a(
                d_2.a.f(),
                a_2.a.j(),
                content,
                0
            )
            content.e(1376089394)
            val density = content.l(m0_2.e())
            val layoutDirection = content.l(m0_2.j())
            val viewConfiguration = content.l(m0_2.n())
            val companion = g2.a_2.n
            val factory = companion.a()
            val modifierMaterializer = u_2.b(modifier)
            // If content.u() is not an e_2, h_2.c() runs before the node is set up.
            if (content.u() !is e_2) {
                h_2.c()
            }
            content.r()
            // Only one of content.x(factory) or content.F() runs, depending on content.m(). The
            // a2_2.c writes below run in either case.
            if (content.m()) {
                content.x(factory)
            } else {
                content.F()
            }
            content.t()
            val composer = a2_2.a(content)
            a2_2.c(composer, measurePolicy, companion.d())
            a2_2.c(composer, density, companion.b())
            a2_2.c(composer, layoutDirection, companion.c())
            a2_2.c(composer, viewConfiguration, companion.f())
            content.h()
            modifierMaterializer.invoke(
                g1_2.a(g1_2.b(content)),
                content,
                0
            )
            content.e(2058660585)
            content.e(276693625)
            val columnScope = n_2.a
            val talroMexTheme = TalroMexTheme.INSTANCE
            val currentTypography = talroMexTheme.getTypography(content, 8).getLargeTitle()
            e2_2.c(
                "268",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                currentTypography,
                content,
                6,
                0,
                32766
            )
            val currentTypography2 = talroMexTheme.getTypography(content, 8).getSubtitle()
            e2_2.c(
                "DKK per day",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                currentTypography2,
                content,
                6,
                0,
                32766
            )
            // These closers mirror the openers in reverse. The first two K calls pair with the e
            // calls keyed 276693625 and 2058660585, L pairs with content.r(), and the last two K
            // calls pair with the first two e calls. Adding or removing an opener above needs a
            // matching change here.
            content.K()
            content.K()
            content.L()
            content.K()
            content.K()
        } else {
            content.A()
        }
    }
}
