/*
 * Provides a body that passes o_2.a the Taxes drawable id from Assets.Account, the localized taxes
 * string and a value built from the theme's ForegroundBlue60 colour, unless the change-mask test
 * passes and s() returns true.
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

internal object ComposableSingletons_AccountEditActivityKt_10 : Lambda(2),
    Function2<i_2?, Int, Unit> {
    override operator fun invoke(
        composer: i_2?,
        changed: Int
    ) {
        if (((changed and 11) xor 2) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // The colour lookup takes the composer, so it must run inside invoke, not when the
            // object is created.
            o_2.a(
                c_2.c(Assets.Account.INSTANCE.getTaxes().getDrawableResId(), composer, 0),
                L10n.Account.INSTANCE.getTaxes(),
                null,
                null,
                null,
                0.0f,
                b0_2.a_2.b(
                    b0_2.b,
                    TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU(),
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
