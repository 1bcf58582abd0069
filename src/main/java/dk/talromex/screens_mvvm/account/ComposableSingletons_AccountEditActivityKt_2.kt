/*
 * Provides a body that passes o_2.a the Trash drawable id from Assets.Account, the localized close
 * string and a value built from the theme's ForegroundRed80 colour, unless the mask test passes
 * and s() returns true.
 */
package dk.talromex.screens_mvvm.account

import c1.i_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j2.c_2
import kotlin.jvm.internal.Lambda
import o0.o_2
import s1.b0_2

internal object ComposableSingletons_AccountEditActivityKt_2 : Lambda(2),
    Function2<i_2?, Int, Unit> {
    override operator fun invoke(
        composer: i_2?,
        changed: Int
    ) {
        // Because && short-circuits, s() runs only when (changed and 11) equals 2; for example,
        // changed = 6 gives 2.
        if (((changed and 11) xor 2) == 0 && composer!!.s()) {
            composer.A()
        } else {
            o_2.a(
                c_2.c(Assets.Account.INSTANCE.getTrash().getDrawableResId(), composer, 0),
                L10n.Account.INSTANCE.getClose(),
                null,
                null,
                null,
                0.0f,
                b0_2.a_2.b(
                    b0_2.b,
                    TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundRed80_0d7_KjU(),
                    0,
                    2,
                    null
                ),
                composer,
                8,
                60
            )
        }
    }
}
