/*
 * Holds six shared lambdas. Two take a d_2 receiver named ModalBottomSheetContent. The first
 * passes a modifier chain tinted backgroundRed20 to r0.f_2.a, and the second passes the
 * ProminentFooter separator drawable to o_2.a. The other four are Button2Text labels in
 * foregroundBlue60 that alternate L10n.Shared.ok and L10n.Shared.cancel, so lambda_3 matches
 * lambda_5 and lambda_4 matches lambda_6 except for their keys. Each body runs unless its masked
 * $changed test and s() together lead to A() instead.
 */
package dk.talromex.screens_mvvm.main

import c1.i_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j1.c_2
import n1.f_2
import o0.b_2
import o0.o_2
import r0.q0_2
import s0.d_2

internal object `ComposableSingletons$RentalsTabViewKt` {
    @JvmField
    internal var lambda_1: @ExtensionFunctionType Function3<d_2, i_2, Int, Unit> = c_2.c(
        -985536966, false,
        { ModalBottomSheetContent: d_2, `$composer`: i_2?, `$changed`: Int ->
            if ((`$changed` and 0x51) xor 0x10 != 0 || !`$composer`!!.s()) {
                // The chain is built inside out: q0_2.n on f_2.s, then q0_2.o with
                // TalroMexSpacings.spacing2, then b_2.b with backgroundRed20. The color is read
                // through the composer every time the body runs.
                r0.f_2.a(b_2.b(q0_2.o(q0_2.n(f_2.s, 0.0f, 1, null), TalroMexSpacings.spacing2), TalroMexTheme.getColors(`$composer`, 8).backgroundRed20, null, 2, null),
                    `$composer`,
                    0)
            } else {
                `$composer`!!.A()
            }
        }) as Function3<d_2, i_2, Int, Unit>

    /**
     * Uses the same $changed test as lambda_1. For example, 0x51 xors to 0x41, so the separator is
     * drawn without asking s().
     */
    @JvmField
    internal var lambda_2: @ExtensionFunctionType Function3<d_2, i_2, Int, Unit> = c_2.c(
        -985536469, false,
        { ModalBottomSheetContent: d_2, `$composer`: i_2?, `$changed`: Int ->
            if ((`$changed` and 0x51) xor 0x10 != 0 || !`$composer`!!.s()) {
                // j2.c_2.c resolves the separator's drawableResId through the composer on each
                // run. Its result becomes the first argument to o_2.a, next to the q0_2.n modifier
                // and e2.d_2.a.d().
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

    @JvmField
    internal var lambda_3: @ExtensionFunctionType Function3<Button2Scope, i_2, Int, Unit> = c_2.c(
        -985540892, false,
        { button2text: Button2Scope, `$composer`: i_2?, `$changed`: Int ->
            var `$changed` = `$changed`
            // For example, $changed 0x00 has no 0xE bits, so N decides: a false result makes it
            // 0x02.
            if (`$changed` and 0xE == 0) {
                `$changed` = `$changed` or if (`$composer`!!.N(button2text)) 4 else 2
            }
            // Continuing that example, 0x02 masks to 0x02 and xors to 0x10, so the label is drawn
            // without asking s().
            if (((`$changed` and 0x5B) xor 0x12) != 0 || !`$composer`!!.s()) {
                // For example, $changed 0x16 shifts to 0x580 and masks to 0x180, so bits 0x02 and
                // 0x04 reach Button2Text as 0x80 and 0x100.
                button2text.Button2Text(L10n.Shared.ok, TalroMexTheme.getColors(`$composer`, 8).foregroundBlue60, `$composer`, (`$changed` shl 6) and 0x380 or 0, 0)
            } else {
                `$composer`!!.A()
            }
        }) as Function3<Button2Scope, i_2, Int, Unit>

    /**
     * Same as lambda_3 except that the label is L10n.Shared.cancel.
     */
    @JvmField
    internal var lambda_4: @ExtensionFunctionType Function3<Button2Scope, i_2, Int, Unit> = c_2.c(
        -985540219, false,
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

    /**
     * Repeats lambda_3's ok label under its own key, which gives a second ok and cancel pair
     * together with lambda_6.
     */
    @JvmField
    internal var lambda_5: @ExtensionFunctionType Function3<Button2Scope, i_2, Int, Unit> = c_2.c(
        -985539236, false,
        { button2text: Button2Scope, `$composer`: i_2?, `$changed`: Int ->
            var `$changed` = `$changed`
            if (`$changed` and 0xE == 0) {
                `$changed` = `$changed` or if (`$composer`!!.N(button2text)) 4 else 2
            }
            if (((`$changed` and 0x5B) xor 0x12) != 0 || !`$composer`!!.s()) {
                button2text.Button2Text(L10n.Shared.ok, TalroMexTheme.getColors(`$composer`, 8).foregroundBlue60, `$composer`, (`$changed` shl 6) and 0x380 or 0, 0)
            } else {
                `$composer`!!.A()
            }
        }) as Function3<Button2Scope, i_2, Int, Unit>

    @JvmField
    internal var lambda_6: @ExtensionFunctionType Function3<Button2Scope, i_2, Int, Unit> = c_2.c(
        -985539571, false,
        { button2text: Button2Scope, `$composer`: i_2?, `$changed`: Int ->
            var `$changed` = `$changed`
            if (`$changed` and 0xE == 0) {
                `$changed` = `$changed` or if (`$composer`!!.N(button2text)) 4 else 2
            }
            if (((`$changed` and 0x5B) xor 0x12) != 0 || !`$composer`!!.s()) {
                // For example, 0x14 shifts to 0x500 and masks to 0x100, so only the receiver bit
                // 0x04 is passed on.
                button2text.Button2Text(L10n.Shared.cancel, TalroMexTheme.getColors(`$composer`, 8).foregroundBlue60, `$composer`, (`$changed` shl 6) and 0x380 or 0, 0)
            } else {
                `$composer`!!.A()
            }
        }) as Function3<Button2Scope, i_2, Int, Unit>
}
