/*
 * Shows the version line: fixed version text goes through L10n.Account.version, while
 * regularTitle, foregroundGray70 and c_2.g(c_2.b.a()) are passed to y_2.c, whose result reaches
 * e2_2.c with the text. The skip test on changed and composer.s() matches the other Function2
 * objects here.
 */
package dk.talromex.screens_mvvm.account

import a1.e2_2
import c1.i_2
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import m2.y_2
import v2.c_2

internal object AccountActivityComposable14 : Function2<i_2?, Int, Unit> {
    override fun invoke(
        composer: i_2?,
        changed: Int
    ) {
        if (((changed and 0xb) xor 2) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // The version literal is written into the code, so a new release number needs an edit
            // on this line.
            val versionText = L10n.Account.version("7.7.2 (23696)")
            // Typography and colours for the style below are both read from this one object
            // through the same composer.
            val theme = TalroMexTheme
            e2_2.c(
                versionText,
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                // Regular title style recoloured to gray and centred
                y_2.c(
                    theme.getTypography(composer, 8).regularTitle,
                    theme.getColors(composer, 8).foregroundGray70_0d7_KjU,
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    c_2.g(c_2.b.a()),
                    null, 0L, null, 245758, null,
                ),
                composer,
                0,
                0,
                32766,
            )
        }
    }
}
