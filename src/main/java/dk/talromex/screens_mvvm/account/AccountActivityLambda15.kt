/*
 * Supplies the content for a Button2 slot. It passes the logout title from L10n and the theme's
 * blue 60 foreground colour, with the composer, to Button2Text_iJQMabo on the Button2Scope
 * receiver. As a stateless object it is one shared instance.
 */
package dk.talromex.screens_mvvm.account

import c1.i_2

import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

import kotlin.jvm.internal.Lambda

internal object AccountActivityLambda15 : Lambda<Unit>(3), Function3<Button2Scope, i_2?, Int, Unit> {
    override operator fun invoke(
        `$this$Button2`: Button2Scope,
        `$composer`: i_2?,
        `$changed`: Int
    ) {
        // The parameter is copied into a var so that bits can be OR-ed into it before the skip
        // test.
        @Suppress("NAME_SHADOWING") var `$changed` = `$changed`
        if ((`$changed` and 0xe) == 0) {
            // Runs only when the bits under 0xe are all zero: a true result from N on the receiver
            // adds 4, otherwise 2 is added.
            `$changed` = `$changed` or if (`$composer`!!.N(`$this$Button2`)) 4 else 2
        }
        // Skips when nothing changed and the composer allows skipping
        if (((`$changed` and 0x5b) xor 0x12) != 0 || !`$composer`!!.s()) {
            // The shift by 6 and mask 0x380 move bits 1 to 3 up to bits 7 to 9, so a changed of 4
            // becomes 256.
            `$this$Button2`.Button2Text_iJQMabo(
                L10n.Account.logoutTitle,
                TalroMexTheme.INSTANCE.getColors(`$composer`, 8).getForegroundBlue60_0d7_KjU(),
                `$composer`,
                `$changed` shl 6 and 0x380,
                0,
            )
        } else {
            `$composer`!!.A()
        }
    }
}
