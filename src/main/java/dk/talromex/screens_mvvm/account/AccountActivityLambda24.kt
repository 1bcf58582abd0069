/*
 * Builds a two-argument content slot that loads the earn-points drawable through c_2.c and passes
 * it to o_2.a with the account title and the composer. It is the only icon slot here that uses the
 * red 60 foreground colour rather than blue 60 for the b0_2.a_2.b value.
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

internal object AccountActivityLambda24 : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override operator fun invoke(`$composer`: i_2?, `$changed`: Int) {
        // Skips when nothing changed and the composer allows skipping
        if ((`$changed` and 0xb) != 2 || !`$composer`!!.s()) {
            // A changed of 3 masks to 3, which is not 2, so this branch runs without consulting s.
            o_2.a(
                c_2.c(Assets.Account.earnPoints.drawableResId, `$composer`, 0),
                L10n.Account.title, null, null, null, 0.0f,
                b0_2.a_2.b(b0_2.b, TalroMexTheme.INSTANCE.getColors(`$composer`, 8).getForegroundRed60_0d7_KjU(), 0, 2, null),
                `$composer`, 8, 60,
            )
        } else {
            `$composer`!!.A()
        }
    }
}
