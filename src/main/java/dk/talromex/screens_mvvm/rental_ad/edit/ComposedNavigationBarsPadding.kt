/*
 * Composable modifier factory that pads the given modifier using inset values read from the
 * composition. Only the start, end and bottom sides are chosen by the constructor flags.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import b8.k_2
import b8.q_2
import c1.i_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import n1.f_2
import r0.f0_2

// Adds the navigation bar insets as padding on the requested sides.
class ComposedNavigationBarsPadding(
    private val start: Boolean,
    private val end: Boolean,
    private val bottom: Boolean
) : Lambda<f_2>(3), Function3<f_2, i_2?, Int, f_2> {
    override fun invoke(modifier: f_2, composer: i_2?, changed: Int): f_2 {
        // Calls e before building the modifier and K after it, so any change must keep both calls
        // on the same path. A null composer throws here.
        composer!!.e(-91240551)
        val navBarPadding = f0_2.h(
            modifier,
            k_2.a(composer.l(q_2.b()).a(), start, false, end, bottom, 0f, 0f, 0f, 0f, composer, 0, 484)
        )
        composer.K()
        return navBarPadding
    }
}
