/*
 * Holds five shared lambdas. The first is an empty TalroMexTopAppBarTitleScope slot. Three have no
 * receiver and pass the waypoint, mapMarker and calendar drawables, tinted foregroundBlue60, to
 * o_2.a. The last draws the L10n.Ride.CreateSearch.actionTitle label through Button2Text. The
 * three icon lambdas have identical argument lists apart from their Assets.Search entry, so a
 * change of tint or constants has to be repeated in each. This label is the only Button2Text in
 * these singletons drawn in foregroundGray0.
 */
package dk.talromex.screens_mvvm.main

import c1.i_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j1.c_2
import o0.o_2
import s1.b0_2

internal object `ComposableSingletons$SearchRidesharingTabViewKt` {
    @JvmField
    internal var lambda_1: @ExtensionFunctionType Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit> = c_2.c(
        -985532046, false,
        { it: TalroMexTopAppBarTitleScope, `$composer`: i_2?, `$changed`: Int ->
            if ((`$changed` and 0x51) xor 0x10 != 0 || !`$composer`!!.s()) {
                // Nothing to draw in this slot
            } else {
                `$composer`!!.A()
            }
        }) as Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit>

    /**
     * For example, $changed 0x0A masks to 0x0A and xors to 0x08, so the waypoint icon is drawn
     * without asking s().
     */
    @JvmField
    internal var lambda_2: Function2<i_2, Int, Unit> = c_2.c(
        -985530994, false,
        { `$composer`: i_2?, `$changed`: Int ->
            if (((`$changed` and 0xB) xor 2) != 0 || !`$composer`!!.s()) {
                o_2.a(j2.c_2.c(Assets.Search.waypoint.drawableResId, `$composer`, 0),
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

    /**
     * Same as lambda_2 except that it uses Assets.Search.mapMarker.
     */
    @JvmField
    internal var lambda_3: Function2<i_2, Int, Unit> = c_2.c(
        -985538177, false,
        { `$composer`: i_2?, `$changed`: Int ->
            if (((`$changed` and 0xB) xor 2) != 0 || !`$composer`!!.s()) {
                // b0_2.a_2.b builds the tint anew from foregroundBlue60 each time the body runs.
                o_2.a(j2.c_2.c(Assets.Search.mapMarker.drawableResId, `$composer`, 0),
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

    /**
     * Same as lambda_2 except that it uses Assets.Search.calendar.
     */
    @JvmField
    internal var lambda_4: Function2<i_2, Int, Unit> = c_2.c(
        -985537810, false,
        { `$composer`: i_2?, `$changed`: Int ->
            if (((`$changed` and 0xB) xor 2) != 0 || !`$composer`!!.s()) {
                o_2.a(j2.c_2.c(Assets.Search.calendar.drawableResId, `$composer`, 0),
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

    /**
     * Follows the same receiver-flag steps as the other Button2Scope lambdas; only the label and
     * its color differ.
     */
    @JvmField
    internal var lambda_5: @ExtensionFunctionType Function3<Button2Scope, i_2, Int, Unit> = c_2.c(
        -985536864, false,
        { button2text: Button2Scope, `$composer`: i_2?, `$changed`: Int ->
            var `$changed` = `$changed`
            // For example, $changed 0x10 with N returning true becomes 0x14.
            if (`$changed` and 0xE == 0) {
                `$changed` = `$changed` or if (`$composer`!!.N(button2text)) 4 else 2
            }
            // Continuing that example, 0x14 masks to 0x10 and xors to 0x02, so the action title is
            // drawn without asking s().
            if (((`$changed` and 0x5B) xor 0x12) != 0 || !`$composer`!!.s()) {
                // Drawn in foregroundGray0, while the other button labels here use blue or red.
                button2text.Button2Text(L10n.Ride.CreateSearch.actionTitle, TalroMexTheme.getColors(`$composer`, 8).foregroundGray0, `$composer`, (`$changed` shl 6) and 0x380 or 0, 0)
            } else {
                `$composer`!!.A()
            }
        }) as Function3<Button2Scope, i_2, Int, Unit>
}
