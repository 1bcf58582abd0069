/*
 * Holds two shared ModalBottomSheetContent lambdas on a d_2 receiver. They match the first two
 * rentals lambdas except for their keys: one passes a backgroundRed20 modifier chain to r0.f_2.a,
 * and the other passes the ProminentFooter separator to o_2.a.
 */
package dk.talromex.screens_mvvm.main

import c1.i_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import j1.c_2
import n1.f_2
import o0.b_2
import o0.o_2
import r0.q0_2
import s0.d_2

internal object `ComposableSingletons$RidesTabViewKt` {
    @JvmField
    internal var lambda_1: @ExtensionFunctionType Function3<d_2, i_2, Int, Unit> = c_2.c(
        -985530564, false,
        { ModalBottomSheetContent: d_2, `$composer`: i_2?, `$changed`: Int ->
            if ((`$changed` and 0x51) xor 0x10 != 0 || !`$composer`!!.s()) {
                // The modifier order is q0_2.n, then q0_2.o with spacing2, then b_2.b, the same as
                // in the rentals lambda.
                r0.f_2.a(b_2.b(q0_2.o(q0_2.n(f_2.s, 0.0f, 1, null), TalroMexSpacings.spacing2), TalroMexTheme.getColors(`$composer`, 8).backgroundRed20, null, 2, null),
                    `$composer`,
                    0)
            } else {
                `$composer`!!.A()
            }
        }) as Function3<d_2, i_2, Int, Unit>

    @JvmField
    internal var lambda_2: @ExtensionFunctionType Function3<d_2, i_2, Int, Unit> = c_2.c(
        -985537283, false,
        { ModalBottomSheetContent: d_2, `$composer`: i_2?, `$changed`: Int ->
            if ((`$changed` and 0x51) xor 0x10 != 0 || !`$composer`!!.s()) {
                // The constants 25016 and 104 and the e2.d_2.a.d() argument must stay in step with
                // the rentals copy for the two separators to match.
                o_2.a(j2.c_2.c(Assets.UI.ProminentFooter.separator.drawableResId, `$composer`, 0),
                    null,
                    q0_2.n(f_2.s, 0.0f, 1, null),
                    null,
                    e2.d_2.a.d(),
                    0.0f,
                    null,
                    `$composer`,
                    25016,
                    104)
            } else {
                `$composer`!!.A()
            }
        }) as Function3<d_2, i_2, Int, Unit>
}
