/*
 * Stateless singleton modifier factory, shared by every caller, that pads a modifier from the
 * composition's inset values. Unlike ComposedNavigationBarsPadding, it reads c() instead of a()
 * and fixes the side flags.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import b8.k_2
import b8.q_2
import c1.i_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import n1.f_2
import r0.f0_2

// Adds top padding taken from the window insets of the current composition.
object ProfileNavigationBarsPadding : Lambda<f_2>(3), Function3<f_2, i_2?, Int, f_2> {
    override fun invoke(modifier: f_2, composer: i_2?, changed: Int): f_2 {
        composer!!.e(-1764407723)
        val padded = f0_2.h(
            modifier,
            k_2.a(composer.l(q_2.b()).c(), false, true, false, false, 0f, 0f, 0f, 0f, composer, 384, 506)
        )
        composer.K()
        return padded
    }
}
