/*
 * Gives a two-argument content slot that passes L10n.Profile.ConfirmLogout.buttonTitle and the
 * composer to e2_2.c. Every other argument is null, zero or false, and the last is 65534.
 */
package dk.talromex.screens_mvvm.account

import a1.e2_2

import c1.i_2

import dk.talromex.utils.L10n

import kotlin.jvm.internal.Lambda

internal object AccountActivityLambda18 : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override operator fun invoke(`$composer`: i_2?, `$changed`: Int) {
        // Skips when nothing changed and the composer allows skipping
        if ((`$changed` and 0xb) != 2 || !`$composer`!!.s()) {
            // This branch runs unless masking with 0xb leaves exactly 2, so a changed of 0 or 3
            // runs it.
            e2_2.c(
                L10n.Profile.ConfirmLogout.buttonTitle, null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, null, null, `$composer`, 0, 0, 65534,
            )
        } else {
            `$composer`!!.A()
        }
    }
}
