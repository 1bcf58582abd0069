/*
 * Supplies the content for a Button2 slot labelled with L10n.Shared.cancel. It forwards that label
 * and the theme's blue 60 foreground colour, with the composer, to Button2Text_iJQMabo on the
 * Button2Scope receiver.
 */
package dk.talromex.screens_mvvm.account

import c1.i_2

import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

import kotlin.jvm.internal.Lambda

internal object AccountActivityLambda17 : Lambda<Unit>(3), Function3<Button2Scope, i_2?, Int, Unit> {
    override operator fun invoke(
        `$this$Button2`: Button2Scope,
        `$composer`: i_2?,
        `$changed`: Int
    ) {
        @Suppress("NAME_SHADOWING") var `$changed` = `$changed`
        if ((`$changed` and 0xe) == 0) {
            // With no bits set under 0xe, N on the receiver selects 4 when true or 2 when false.
            `$changed` = `$changed` or if (`$composer`!!.N(`$this$Button2`)) 4 else 2
        }
        // Skips when nothing changed and the composer allows skipping
        if (((`$changed` and 0x5b) xor 0x12) != 0 || !`$composer`!!.s()) {
            // The test takes this branch when the bits under 0x5b differ from 0x12; for example
            // 0x14 masks to 0x10, which differs.
            `$this$Button2`.Button2Text_iJQMabo(
                L10n.Shared.cancel,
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
