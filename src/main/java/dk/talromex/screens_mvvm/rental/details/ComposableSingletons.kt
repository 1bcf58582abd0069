/*
 * Holds ten composable lambdas for the rental details screen, each built once through c_2.c with
 * its own fixed integer key and false, and kept as vals of a Kotlin object, so every caller gets
 * the same instance. Seven take a Button2Scope and draw a button label with Button2Text_iJQMabo in
 * the theme's blue-60 foreground colour. The other three draw a plain string through e2_2.c. The
 * lambdas keep no state of their own. Each reads its string from L10n, and the bits of its changed
 * argument decide whether it draws or calls composer.A().
 */
package dk.talromex.screens_mvvm.rental.details

import a1.e2_2
import c1.i_2 as Composer
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j1.c_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// Composable lambda singletons for the rental details screen. Each lambda skips its
// group when the composer reports nothing changed; otherwise it emits its text.
internal object `ComposableSingletons$RentalDetailsActivityKt` {
    /**
     * Draws the L10n.Dialog.call label. The bit handling here is repeated unchanged in every
     * Button2Scope lambda below; only the L10n string differs.
     */
    internal val `lambda-1`: Function3<Button2Scope, Composer?, Int, Unit> = c_2.c(
        -985559848,
        false
    ) { scope: Button2Scope, composer: Composer?, changed: Int ->
        var dirty = changed
        // Bits 1–3 (mask 0b1110) describe the scope argument. When the caller leaves them all
        // clear, they are filled with 0b0100 if composer.N(scope) returns true and with 0b0010
        // otherwise. The composer is dereferenced here only on that path.
        if (dirty and 0b1110 == 0) dirty = dirty or (if (composer!!.N(
                scope
            )
        ) 0b0100 else 0b0010)
        // Infix and/xor bind tighter than ==, so this tests ((dirty and 0b01011011) xor
        // 0b00010010) == 0, which holds only when the masked bits are exactly 0b00010010. Example:
        // changed = 0 with N false gives dirty = 0b0010, and 0b0010 xor 0b00010010 = 0b00010000,
        // which is not 0, so the label is drawn. Example: changed = 0b00010000 with N false gives
        // dirty = 0b00010010, the xor is 0, and composer.s() then chooses between A() and drawing.
        if (dirty and 0b01011011 xor 0b00010010 == 0 == true && composer!!.s()) composer.A() else {
            // The shift moves the scope bits from positions 1–3 to positions 7–9. The mask 0b1110
            // shl 6 = 896 keeps only those bits. For example, dirty = 0b0100 passes 256.
            scope.Button2Text_iJQMabo(
                L10n.Dialog.call,
                TalroMexTheme.getColors(composer, 0b1000).getForegroundBlue60_0d7_KjU(),
                composer,
                dirty shl 6 and (0b1110 shl 6),
                0
            )
        }
    } as Function3<Button2Scope, Composer?, Int, Unit>

    /**
     * Same handling as lambda-1, but the label is L10n.Shared.cancel.
     */
    internal val `lambda-2`: Function3<Button2Scope, Composer?, Int, Unit> = c_2.c(
        -985559107,
        false
    ) { scope: Button2Scope, composer: Composer?, changed: Int ->
        var dirty = changed
        if (dirty and 0b1110 == 0) dirty = dirty or (if (composer!!.N(
                scope
            )
        ) 0b0100 else 0b0010)
        if (dirty and 0b01011011 xor 0b00010010 == 0 == true && composer!!.s()) composer.A() else {
            scope.Button2Text_iJQMabo(
                L10n.Shared.cancel,
                TalroMexTheme.getColors(composer, 0b1000).getForegroundBlue60_0d7_KjU(),
                composer,
                dirty shl 6 and (0b1110 shl 6),
                0
            )
        }
    } as Function3<Button2Scope, Composer?, Int, Unit>

    /**
     * Takes no scope, so it has no dirty variable. It skips only when (changed and 0b1011) xor
     * 0b0010 is 0 and composer.s() is true. For example, changed = 0b0010 reaches s(), while
     * changed = 0 goes straight to drawing.
     */
    internal val `lambda-3`: Function2<Composer?, Int, Unit> = c_2.c(
        -985559585,
        false
    ) { composer: Composer?, changed: Int ->
        if (changed and 0b00001011 xor 0b00000010 == 0 == true && composer!!.s()) composer.A() else {
            // Only the string varies between the three e2_2.c calls in this object. Every other
            // argument, including the trailing 0, 0, 65534, is the same in all three.
            e2_2.c(
                L10n.Rental.Details.Sections.Help.Dialog.title,
                null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, null, null,
                composer, 0, 0, 65534
            )
        }
    } as Function2<Composer?, Int, Unit>

    /**
     * Draws L10n.Shared.ok with the same bit handling as lambda-1.
     */
    internal val `lambda-4`: Function3<Button2Scope, Composer?, Int, Unit> = c_2.c(
        -985564901,
        false
    ) { scope: Button2Scope, composer: Composer?, changed: Int ->
        var dirty = changed
        if (dirty and 0b1110 == 0) dirty = dirty or (if (composer!!.N(
                scope
            )
        ) 0b0100 else 0b0010)
        if (dirty and 0b01011011 xor 0b00010010 == 0 == true && composer!!.s()) composer.A() else {
            scope.Button2Text_iJQMabo(
                L10n.Shared.ok,
                TalroMexTheme.getColors(composer, 0b1000).getForegroundBlue60_0d7_KjU(),
                composer,
                dirty shl 6 and (0b1110 shl 6),
                0
            )
        }
    } as Function3<Button2Scope, Composer?, Int, Unit>

    /**
     * Draws L10n.Shared.`continue`. The backticks are needed because continue is a Kotlin keyword.
     */
    internal val `lambda-5`: Function3<Button2Scope, Composer?, Int, Unit> = c_2.c(
        -985564495,
        false
    ) { scope: Button2Scope, composer: Composer?, changed: Int ->
        var dirty = changed
        if (dirty and 0b1110 == 0) dirty = dirty or (if (composer!!.N(
                scope
            )
        ) 0b0100 else 0b0010)
        if (dirty and 0b01011011 xor 0b00010010 == 0 == true && composer!!.s()) composer.A() else {
            scope.Button2Text_iJQMabo(
                L10n.Shared.`continue`,
                TalroMexTheme.getColors(composer, 0b1000).getForegroundBlue60_0d7_KjU(),
                composer,
                dirty shl 6 and (0b1110 shl 6),
                0
            )
        }
    } as Function3<Button2Scope, Composer?, Int, Unit>

    /**
     * A second label reading L10n.Shared.cancel, identical to lambda-2 except for its c_2.c key.
     */
    internal val `lambda-6`: Function3<Button2Scope, Composer?, Int, Unit> = c_2.c(
        -985564122,
        false
    ) { scope: Button2Scope, composer: Composer?, changed: Int ->
        var dirty = changed
        if (dirty and 0b1110 == 0) dirty = dirty or (if (composer!!.N(
                scope
            )
        ) 0b0100 else 0b0010)
        if (dirty and 0b01011011 xor 0b00010010 == 0 == true && composer!!.s()) composer.A() else {
            scope.Button2Text_iJQMabo(
                L10n.Shared.cancel,
                TalroMexTheme.getColors(composer, 0b1000).getForegroundBlue60_0d7_KjU(),
                composer,
                dirty shl 6 and (0b1110 shl 6),
                0
            )
        }
    } as Function3<Button2Scope, Composer?, Int, Unit>

    /**
     * Draws the confirm action label of the reject-confirmation alert.
     */
    internal val `lambda-7`: Function3<Button2Scope, Composer?, Int, Unit> = c_2.c(
        -985571033,
        false
    ) { scope: Button2Scope, composer: Composer?, changed: Int ->
        var dirty = changed
        if (dirty and 0b1110 == 0) dirty = dirty or (if (composer!!.N(
                scope
            )
        ) 0b0100 else 0b0010)
        if (dirty and 0b01011011 xor 0b00010010 == 0 == true && composer!!.s()) composer.A() else {
            scope.Button2Text_iJQMabo(
                L10n.Rental.Details.Alerts.Reject.Confirm.Actions.confirm,
                TalroMexTheme.getColors(composer, 0b1000).getForegroundBlue60_0d7_KjU(),
                composer,
                dirty shl 6 and (0b1110 shl 6),
                0
            )
        }
    } as Function3<Button2Scope, Composer?, Int, Unit>

    /**
     * Draws the back action label of the same reject-confirmation alert.
     */
    internal val `lambda-8`: Function3<Button2Scope, Composer?, Int, Unit> = c_2.c(
        -985571150,
        false
    ) { scope: Button2Scope, composer: Composer?, changed: Int ->
        var dirty = changed
        if (dirty and 0b1110 == 0) dirty = dirty or (if (composer!!.N(
                scope
            )
        ) 0b0100 else 0b0010)
        if (dirty and 0b01011011 xor 0b00010010 == 0 == true && composer!!.s()) composer.A() else {
            scope.Button2Text_iJQMabo(
                L10n.Rental.Details.Alerts.Reject.Confirm.Actions.back,
                TalroMexTheme.getColors(composer, 0b1000).getForegroundBlue60_0d7_KjU(),
                composer,
                dirty shl 6 and (0b1110 shl 6),
                0
            )
        }
    } as Function3<Button2Scope, Composer?, Int, Unit>

    /**
     * Draws the reject-confirmation title with the same skip test and e2_2.c arguments as
     * lambda-3.
     */
    internal val `lambda-9`: Function2<Composer?, Int, Unit> = c_2.c(
        -985563568,
        false
    ) { composer: Composer?, changed: Int ->
        if (changed and 0b00001011 xor 0b00000010 == 0 == true && composer!!.s()) composer.A() else {
            e2_2.c(
                L10n.Rental.Details.Alerts.Reject.Confirm.title,
                null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, null, null,
                composer, 0, 0, 65534
            )
        }
    } as Function2<Composer?, Int, Unit>

    /**
     * Draws the reject-confirmation body text, the third e2_2.c text lambda, with the same skip
     * test as the other two.
     */
    internal val `lambda-10`: Function2<Composer?, Int, Unit> = c_2.c(
        -985563609,
        false
    ) { composer: Composer?, changed: Int ->
        if (changed and 0b00001011 xor 0b00000010 == 0 == true && composer!!.s()) composer.A() else {
            e2_2.c(
                L10n.Rental.Details.Alerts.Reject.Confirm.body,
                null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, null, null,
                composer, 0, 0, 65534
            )
        }
    } as Function2<Composer?, Int, Unit>
}
