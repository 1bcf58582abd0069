/*
 * Provides a body that hands the localized taxes string and the theme's regular title typography
 * to e2_2.c, or calls A() instead when the mask test and s() allow it.
 */
package dk.talromex.screens_mvvm.account

import a1.e2_2
import c1.i_2
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import kotlin.jvm.internal.Lambda

internal object ComposableSingletons_AccountEditActivityKt_11 : Lambda(2),
    Function2<i_2?, Int, Unit> {
    override operator fun invoke(
        composer: i_2?,
        changed: Int
    ) {
        // For example, changed = 10 gives 10 and 11 = 10, and 10 xor 2 = 8, so the else branch
        // runs without calling s().
        if (((changed and 11) xor 2) == 0 && composer!!.s()) {
            composer.A()
        } else {
            e2_2.c(
                L10n.Account.INSTANCE.getTaxes(),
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
                TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle(),
                composer,
                0,
                0,
                32766
            )
        }
    }
}
