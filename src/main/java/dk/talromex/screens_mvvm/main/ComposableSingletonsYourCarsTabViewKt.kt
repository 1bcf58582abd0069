/*
 * Holds three shared lambdas built on the L10n.Cars.DeleteUnfinishListing strings and
 * L10n.Shared.cancel. The first is an action label in foregroundRed80, the second a cancel label
 * in foregroundBlue60, and the third a no-receiver lambda that passes the title to e2_2.c. This
 * mirrors the already-booked set in the ride-offer singletons, with two button labels and one text
 * title.
 */
package dk.talromex.screens_mvvm.main

import a1.e2_2
import c1.i_2
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j1.c_2

internal object `ComposableSingletons$YourCarsTabViewKt` {
    @JvmField
    internal var lambda_1: @ExtensionFunctionType Function3<Button2Scope, i_2, Int, Unit> = c_2.c(
        -985541812, false,
        { button2text: Button2Scope, `$composer`: i_2?, `$changed`: Int ->
            var `$changed` = `$changed`
            // For example, $changed 0x00 with N returning false becomes 0x02, and then masks and
            // xors to 0x10, so the label is drawn.
            if (`$changed` and 0xE == 0) {
                `$changed` = `$changed` or if (`$composer`!!.N(button2text)) 4 else 2
            }
            if (((`$changed` and 0x5B) xor 0x12) != 0 || !`$composer`!!.s()) {
                // The action uses foregroundRed80, the only red Button2Text in these singletons.
                button2text.Button2Text(L10n.Cars.DeleteUnfinishListing.action, TalroMexTheme.getColors(`$composer`, 8).foregroundRed80, `$composer`, (`$changed` shl 6) and 0x380 or 0, 0)
            } else {
                `$composer`!!.A()
            }
        }) as Function3<Button2Scope, i_2, Int, Unit>

    /**
     * Identical to lambda_1 except for the L10n.Shared.cancel text and the foregroundBlue60 color.
     */
    @JvmField
    internal var lambda_2: @ExtensionFunctionType Function3<Button2Scope, i_2, Int, Unit> = c_2.c(
        -985541968, false,
        { button2text: Button2Scope, `$composer`: i_2?, `$changed`: Int ->
            var `$changed` = `$changed`
            if (`$changed` and 0xE == 0) {
                `$changed` = `$changed` or if (`$composer`!!.N(button2text)) 4 else 2
            }
            if (((`$changed` and 0x5B) xor 0x12) != 0 || !`$composer`!!.s()) {
                button2text.Button2Text(L10n.Shared.cancel, TalroMexTheme.getColors(`$composer`, 8).foregroundBlue60, `$composer`, (`$changed` shl 6) and 0x380 or 0, 0)
            } else {
                `$composer`!!.A()
            }
        }) as Function3<Button2Scope, i_2, Int, Unit>

    @JvmField
    internal var lambda_3: Function2<i_2, Int, Unit> = c_2.c(
        -985542369, false,
        { `$composer`: i_2?, `$changed`: Int ->
            if (((`$changed` and 0xB) xor 2) != 0 || !`$composer`!!.s()) {
                // Has the same call shape as the already-booked title in the ride-offer
                // singletons: only the text differs, and 65534 is the final argument.
                e2_2.c(L10n.Cars.DeleteUnfinishListing.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, `$composer`, 0, 0, 65534)
            } else {
                `$composer`!!.A()
            }
        }) as Function2<i_2, Int, Unit>
}
