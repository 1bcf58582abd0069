/*
 * Shows the instant booking image from Assets, tinted with the theme's foreground yellow, as a
 * Function3 whose first argument is a w0_2 color.
 */
package dk.talromex.components.composables

import K0.m_2
import K0.p_2
import d1.w0_2
import d1.x0_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import j0.N_2
import y1.e_2

internal object FixedButtonLambda1 : Function3<w0_2, m_2, Int, Unit> {

    override fun invoke(color: w0_2, composer: m_2, changed: Int) {
        // Unwraps the color with v() and delegates to the Long overload, so both entry points
        // share one body.
        invoke(color.v(), composer, changed)
    }

    fun invoke(color: Long, composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.j()) {
            // With changed 18, 18 and 0x11 is 16, so if j() is true only L() runs; with changed 17
            // the mask gives 17 and the body runs.
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(
                    -1042167744, changed, -1,
                    "dk.talromex.components.composables.ComposableSingletons\$FixedButtonKt.lambda-1.<anonymous> (FixedButton.kt:276)"
                )
            }
            // Instant booking image tinted yellow; unset parameters use their defaults
            N_2.a(
                e_2.c(Assets.Rental.Other.instantBooking.drawableResId, composer, 6), null, null, null,
                null, 0.0f,
                x0_2.a_2.b(x0_2.b, TalroMexTheme.INSTANCE.getColors(composer, 6).getForegroundYellow60_0d7_KjU(), 0, 2, null),
                composer, 48, 60
            )
            // Uses the same J() check as S() above, keeping the two calls paired.
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
