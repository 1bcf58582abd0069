/*
 * Puts the instant-booking drawable from Assets, tinted with the theme's ForegroundYellow60
 * colour, ahead of the label "Start instant booking 1" in a FixedButtonScope slot.
 */
package dk.talromex.screens_mvvm.internal.components

import c1.i_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButtonScope
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import j2.c_2
import kotlin.jvm.internal.Lambda
import n1.f_2
import o0.o_2
import r0.f0_2
import s1.b0_2

internal object ComposableSingletonsFixedButtonExamplesViewKt5 : Lambda<Unit>(3), Function3<FixedButtonScope, i_2, Int, Unit> {
    override fun invoke(fixedButton: FixedButtonScope, content: i_2, changed: Int) {
        var dirty: Int
        // The 14 mask covers bits 2, 4 and 8. Only when all are clear does content.N(fixedButton)
        // add 4 or 2 to dirty.
        if (changed and 14 == 0) {
            dirty = changed or (if (content.N(fixedButton)) 4 else 2)
        } else {
            dirty = changed
        }
        // changed = 16 with N true gives dirty 20, and 20 and 91 xor 18 = 2, so drawing runs. With
        // N false, dirty is 18 and the result is 0, so content.s() decides.
        if (dirty and 91 xor 18 != 0 || !content.s()) {
            o_2.a(
                c_2.c(
                    Assets.Rental.Other.INSTANCE.getInstantBooking().getDrawableResId(),
                    content,
                    0
                ),
                null,
                f0_2.m(
                    f_2.s,
                    0.0f,
                    0.0f,
                    TalroMexSpacings.INSTANCE.getSpacing2_D9Ej5fM(),
                    0.0f,
                    11,
                    null
                ),
                null,
                null,
                0.0f,
                b0_2.a_2.b(
                    b0_2.b,
                    TalroMexTheme.INSTANCE.getColors(content, 8).getForegroundYellow60_0d7_KjU(),
                    0,
                    2,
                    null
                ),
                content,
                56,
                56
            )
            // dirty's bits 2, 4 and 8 move to 128, 256 and 512 here. For example, dirty 4 gives
            // 256, and or 6 gives 262.
            fixedButton.FixedButtonText_iJQMabo(
                "Start instant booking 1",
                0L,
                content,
                dirty shl 6 and 896 or 6,
                2
            )
        } else {
            content.A()
        }
    }
}
