/*
 * Provides three shared lambdas. The first is an empty TalroMexTopAppBarTitleScope slot. The
 * second has no receiver and passes the Assets.Search.search drawable, tinted foregroundBlue60, to
 * o_2.a. The third passes L10n.Rental.CreateSearch.locationTitle with the regularTitle typography
 * to e2_2.c. Only the slot lambda has a receiver, so it alone tests $changed with mask 0x51.
 */
package dk.talromex.screens_mvvm.main

import a1.e2_2
import c1.i_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j1.c_2
import o0.o_2
import s1.b0_2

internal object `ComposableSingletons$SearchRentalTabViewKt` {
    @JvmField
    internal var lambda_1: @ExtensionFunctionType Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit> = c_2.c(
        -985531031, false,
        { it: TalroMexTopAppBarTitleScope, `$composer`: i_2?, `$changed`: Int ->
            if ((`$changed` and 0x51) xor 0x10 != 0 || !`$composer`!!.s()) {
                // Nothing to draw in this slot
            } else {
                `$composer`!!.A()
            }
        }) as Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit>

    /**
     * For example, $changed 0x02 masks to 0x02 and xors to 0, so s() decides, while 0x03 xors to
     * 0x01 and draws the icon at once.
     */
    @JvmField
    internal var lambda_2: Function2<i_2, Int, Unit> = c_2.c(
        -985538338, false,
        { `$composer`: i_2?, `$changed`: Int ->
            if (((`$changed` and 0xB) xor 2) != 0 || !`$composer`!!.s()) {
                // The tint comes from b0_2.a_2.b applied to b0_2.b and foregroundBlue60. The other
                // optional arguments stay null or 0.0f, and 56 and 60 are passed as given.
                o_2.a(j2.c_2.c(Assets.Search.search.drawableResId, `$composer`, 0),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    b0_2.a_2.b(b0_2.b, TalroMexTheme.getColors(`$composer`, 8).foregroundBlue60, 0, 2, null),
                    `$composer`,
                    56,
                    60)
            } else {
                `$composer`!!.A()
            }
        }) as Function2<i_2, Int, Unit>

    @JvmField
    internal var lambda_3: Function2<i_2, Int, Unit> = c_2.c(
        -985537544, false,
        { `$composer`: i_2?, `$changed`: Int ->
            if (((`$changed` and 0xB) xor 2) != 0 || !`$composer`!!.s()) {
                // Unlike the plain e2_2.c title calls in the other singletons, this one passes
                // regularTitle in the sixteenth argument, and its final constant is 32766 instead
                // of 65534.
                e2_2.c(
                    L10n.Rental.CreateSearch.locationTitle,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    TalroMexTheme.getTypography(`$composer`, 8).regularTitle,
                    `$composer`,
                    0,
                    0,
                    32766)
            } else {
                `$composer`!!.A()
            }
        }) as Function2<i_2, Int, Unit>
}
