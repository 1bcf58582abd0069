/*
 * Passes L10n.Account.statisticsTitle and the theme's regular title typography to e2_2.c, with the
 * composer. The remaining arguments are null, zero or false, and the last is 32766.
 */
package dk.talromex.screens_mvvm.account

import a1.e2_2

import c1.i_2

import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

import kotlin.jvm.internal.Lambda

internal object AccountActivityLambda21 : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override operator fun invoke(`$composer`: i_2?, `$changed`: Int) {
        // Skips when nothing changed and the composer allows skipping
        if ((`$changed` and 0xb) != 2 || !`$composer`!!.s()) {
            e2_2.c(
                L10n.Account.statisticsTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null, TalroMexTheme.INSTANCE.getTypography(`$composer`, 8).getRegularTitle(), `$composer`, 0, 0, 32766,
            )
        } else {
            // A null composer throws here, as it would at any other !! on it that is reached.
            `$composer`!!.A()
        }
    }
}
