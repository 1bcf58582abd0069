/*
 * Supplies the content for a Button2 slot labelled with L10n.Shared.ok. It hands the label and the
 * theme's blue 60 foreground colour, along with the composer, to Button2Text_iJQMabo on the
 * receiver, and it holds no state of its own.
 */
package dk.talromex.screens_mvvm.account

import c1.i_2

import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

import kotlin.jvm.internal.Lambda

internal object AccountActivityLambda16 : Lambda<Unit>(3), Function3<Button2Scope, i_2?, Int, Unit> {
    override operator fun invoke(
        `$this$Button2`: Button2Scope,
        `$composer`: i_2?,
        `$changed`: Int
    ) {
        @Suppress("NAME_SHADOWING") var `$changed` = `$changed`
        if ((`$changed` and 0xe) == 0) {
            // When the low bits under 0xe start at zero, N on the receiver decides whether 4 or 2
            // is OR-ed in.
            `$changed` = `$changed` or if (`$composer`!!.N(`$this$Button2`)) 4 else 2
        }
        // Skips when nothing changed and the composer allows skipping
        if (((`$changed` and 0x5b) xor 0x12) != 0 || !`$composer`!!.s()) {
            // A changed of 2 shifted left by 6 and masked with 0x380 gives 128 for the forwarded
            // bits.
            `$this$Button2`.Button2Text_iJQMabo(
                L10n.Shared.ok,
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
