package dk.talromex.screens_mvvm.main

import c1.i_2
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import j1.c_2

internal object `ComposableSingletons$YourCarTabViewKt` {
    /**
     * The receiver here is TalroMexTopAppBarActionsScope, not the title scope used by the other
     * empty slots. Nothing is drawn in either branch.
     */
    @JvmField
    internal var lambda_1: @ExtensionFunctionType Function3<TalroMexTopAppBarActionsScope, i_2, Int, Unit> = c_2.c(
        -985533668, false,
        { it: TalroMexTopAppBarActionsScope, `$composer`: i_2?, `$changed`: Int ->
            if ((`$changed` and 0x51) xor 0x10 != 0 || !`$composer`!!.s()) {
                // Nothing to draw in this slot
            } else {
                `$composer`!!.A()
            }
        }) as Function3<TalroMexTopAppBarActionsScope, i_2, Int, Unit>
}
