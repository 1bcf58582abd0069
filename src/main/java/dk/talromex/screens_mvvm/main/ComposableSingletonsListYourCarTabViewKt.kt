/*
 * Supplies one shared lambda for a TalroMexTopAppBarTitleScope slot that draws nothing, and it
 * differs from the leasing one only in its integer key.
 */
package dk.talromex.screens_mvvm.main

import c1.i_2
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import j1.c_2

internal object `ComposableSingletons$ListYourCarTabViewKt` {
    @JvmField
    internal var lambda_1: @ExtensionFunctionType Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit> = c_2.c(
        -985533297, false,
        { it: TalroMexTopAppBarTitleScope, `$composer`: i_2?, `$changed`: Int ->
            if ((`$changed` and 0x51) xor 0x10 != 0 || !`$composer`!!.s()) {
                // Nothing to draw in this slot
            } else {
                // For example, $changed 0x50 masks to 0x50 and xors to 0x40, so it never gets here
                // without first asking s().
                `$composer`!!.A()
            }
        }) as Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit>
}
