/*
 * Draws the content inside the fixed bottom button: the current step's count above its name, both
 * read from contents.menuActions.step. FixedButtonSection builds one with the contents it last
 * read from the view model and hands it to FixedButton. The text therefore matches the step held
 * by those contents at that moment. The run of composer calls from e(-1113030915) to the final K()
 * is identical to the one around the column in ScreenContentLambda.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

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

import n1.a_2
import n1.f_2

import r0.d_2
import r0.l_2
import r0.n_2

@Suppress("MagicNumber")
internal class FixedButtonContent(
    private val contents: RentalContractMileageScreenContents,
) : (FixedButtonScope, i_2, Int) -> Unit {
    override operator fun invoke(scope: FixedButtonScope, composer: i_2, changed: Int) {
        // The early exit needs (changed and 0x51) equal to 0x10 and composer.s() true. For
        // example, changed = 0x10 gives 0x10 xor 0x10 = 0, while changed = 0x11 gives 0x01 and
        // rendering continues.
        if ((changed and 0x51 xor 0x10) == 0 && composer.s()) {
            composer.A()
            return
        }
        val step = contents.menuActions.step
        // Column holding the step counter and the step name
        composer.e(-1113030915)
        val modifier = f_2.s
        // measurePolicy, density, layoutDirection and viewConfiguration are each written below
        // through a2_2.c, each paired with its own node accessor: d(), b(), c() and f().
        val measurePolicy = l_2.a(d_2.a.f(), a_2.a.j(), composer, 0)
        composer.e(1376089394)
        val density = composer.l(m0_2.e())
        val layoutDirection = composer.l(m0_2.j())
        val viewConfiguration = composer.l(m0_2.n())
        val node = g2.a_2.n
        val factory = node.a()
        val updater = u_2.b(modifier)
        if (composer.u() !is e_2) {
            h_2.c()
        }
        composer.r()
        if (composer.m()) {
            composer.x(factory)
        } else {
            composer.F()
        }
        composer.t()
        a2_2.a(composer).also {
            a2_2.c(it, measurePolicy, node.d())
            a2_2.c(it, density, node.b())
            a2_2.c(it, layoutDirection, node.c())
            a2_2.c(it, viewConfiguration, node.f())
        }
        composer.h()
        updater.invoke(g1_2.a(g1_2.b(composer)), composer, 0)
        composer.e(2058660585)
        composer.e(276693625)
        val column = n_2.a
        // The count is emitted before the name. The two calls differ only in the text and the
        // typography, subtitle here and mediumTitle below.
        e2_2.c(
            step.count, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            TalroMexTheme.getTypography(composer, 8).subtitle, composer, 0, 0, 32766
        )
        e2_2.c(
            step.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            TalroMexTheme.getTypography(composer, 8).mediumTitle, composer, 0, 0, 32766
        )
        composer.K()
        composer.K()
        composer.L()
        composer.K()
        composer.K()
    }
}
