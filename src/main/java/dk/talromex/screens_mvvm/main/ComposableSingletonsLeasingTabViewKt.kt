/*
 * Supplies one shared lambda for a TalroMexTopAppBarTitleScope slot, and it renders nothing in
 * either branch.
 */
package dk.talromex.screens_mvvm.main

import c1.i_2
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import j1.c_2

internal object `ComposableSingletons$LeasingTabViewKt` {
    @JvmField
    internal var lambda_1: @ExtensionFunctionType Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit> = c_2.c(
        -985533295, false,
        { it: TalroMexTopAppBarTitleScope, `$composer`: i_2?, `$changed`: Int ->
            if ((`$changed` and 0x51) xor 0x10 != 0 || !`$composer`!!.s()) {
                // Nothing to draw in this slot
            } else {
                // Reached only when ($changed and 0x51) is exactly 0x10 and s() returns true. For
                // example, 0x10 reaches this call, while 0x11 xors to 0x01 and takes the empty
                // branch.
                `$composer`!!.A()
            }
        }) as Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit>
}
