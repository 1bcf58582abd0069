/*
 * Passes the localized about string with the theme's regularTitle typography to e2_2.c; when
 * changed has bit 1 set and bits 0 and 3 clear, composer.s() decides whether composer.A() runs
 * instead.
 */
package dk.talromex.screens_mvvm.account

import a1.e2_2
import c1.i_2
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

internal object AccountActivityComposable11 : Function2<i_2?, Int, Unit> {
    override fun invoke(
        composer: i_2?,
        changed: Int
    ) {
        if (((changed and 0xb) xor 2) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // Same call as the text lambdas of the about screen, with the about string in place of
            // an entry title.
            e2_2.c(
                L10n.Account.about,
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TalroMexTheme.getTypography(composer, 8).regularTitle,
                composer,
                0,
                0,
                32766,
            )
        }
    }
}
