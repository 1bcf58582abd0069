/*
 * Composable content for the edit-profile top area: it lays out one column holding the app top bar
 * and, past a scroll threshold, a divider. The bar takes its title from TopAppBarTitleContent and
 * its back action from TopAppBarActionsContent. Its color is read from toolbarBackgroundColor each
 * time this runs. scrollOffsetY and imageHeight drive both the title and the divider check, so the
 * two share one comparison.
 */
package dk.talromex.screens_mvvm.users.profile

import androidx.compose.ui.platform.m0_2

import c1.a2_2
import c1.e_2
import c1.g1_2
import c1.h_2
import c1.i_2
import c1.o0_2

import dk.talromex.components.composables.TalroMexDividerKt
import dk.talromex.components.composables.TalroMexTopAppBarKt

import e2.u_2

import e8.c_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import n1.a_2
import n1.f_2

import r0.d_2
import r0.l_2
import r0.n_2

import s1.a0_2

import z2.g_2

@Suppress("LongParameterList")
internal class EditProfileScaffoldContent(
    private val systemUiController: c_2,
    private val toolbarBackgroundColor: o0_2<a0_2>,
    private val scrollOffsetY: o0_2<g_2>,
    private val imageHeight: Float,
    private val activity: EditProfileActivity,
) : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    /**
     * The first branch is taken only when (changed and 0xb) equals exactly 2 and composer.s() is
     * true. For example, changed 2 qualifies, but changed 0 gives 0 xor 2 = 2 and changed 3 gives
     * 3 xor 2 = 1, so both go to the layout branch.
     */
    override fun invoke(composer: i_2?, changed: Int) {
        if ((changed and 0xb xor 2) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // Column holding the top app bar and, once scrolled, a divider
            composer!!.e(-1113030915)
            val modifier = f_2.s
            val measurePolicy = l_2.a(d_2.a.f(), a_2.a.j(), composer, 0)
            composer.e(1376089394)
            val density = composer.l(m0_2.e())
            val layoutDirection = composer.l(m0_2.j())
            val viewConfiguration = composer.l(m0_2.n())
            val nodeCompanion = g2.a_2.n
            val factory = nodeCompanion.a()
            val skippableUpdate = u_2.b(modifier)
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
            val updater = a2_2.a(composer)
            // The measure policy, density, layout direction and view configuration are each
            // written through the updater, paired with their own companion member. The last three
            // are the values looked up from the composer just above.
            a2_2.c(updater, measurePolicy, nodeCompanion.d())
            a2_2.c(updater, density, nodeCompanion.b())
            a2_2.c(updater, layoutDirection, nodeCompanion.c())
            a2_2.c(updater, viewConfiguration, nodeCompanion.f())
            composer.h()
            skippableUpdate.invoke(g1_2.a(g1_2.b(composer)), composer, 0)
            composer.e(2058660585)
            composer.e(276693625)
            val columnScope = n_2.a

            // The title and actions lambdas are wrapped with fixed keys. The title receives the
            // scroll state and image height, and the actions receive the activity for its
            // navigation action.
            TalroMexTopAppBarKt.TalroMexTopAppBar_3f6hBDE(
                j1.c_2.b(composer, -819889270, true, TopAppBarTitleContent(scrollOffsetY, imageHeight)),
                null,
                null,
                systemUiController,
                toolbarBackgroundColor.value.v(),
                j1.c_2.b(composer, -819889957, true, TopAppBarActionsContent(activity)),
                null,
                composer,
                196614,
                70,
            )

            // This is the same comparison TopAppBarTitleContent applies, so the divider and the
            // title share one threshold. A result below zero leaves only the bar.
            if (g_2.e(scrollOffsetY.value.k(), imageHeight) >= 0) {
                TalroMexDividerKt.TalroMexDivider_rAjV9yQ(null, 0.0f, composer, 0, 3)
            }
            composer.K()
            composer.K()
            composer.L()
            composer.K()
            composer.K()
        }
    }
}
