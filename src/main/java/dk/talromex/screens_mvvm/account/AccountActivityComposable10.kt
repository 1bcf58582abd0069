/*
 * Passes the support asset, L10n.Account.title and a value built from the theme's foregroundBlue60
 * colour to o_2.a, unless changed masked with 0xb equals 2 and composer.s() is true, in which case
 * composer.A() is called.
 */
package dk.talromex.screens_mvvm.account

import c1.i_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j2.c_2
import o0.o_2
import s1.b0_2

internal object AccountActivityComposable10 : Function2<i_2?, Int, Unit> {
    override fun invoke(
        composer: i_2?,
        changed: Int
    ) {
        if (((changed and 0xb) xor 2) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // Same arguments as AccountActivityComposable12 and 13 apart from the asset, so a
            // colour or text change made here does not reach them.
            o_2.a(
                c_2.c(Assets.Account.support.drawableResId, composer, 0),
                L10n.Account.title,
                null,
                null,
                null,
                0.0f,
                b0_2.a_2.b(b0_2.b, TalroMexTheme.getColors(composer, 8).foregroundBlue60_0d7_KjU, 0, 2, null),
                composer,
                8,
                60,
            )
        }
    }
}
