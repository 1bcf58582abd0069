/*
 * Holds six fixed pieces of UI content for the rental-contract Bluetooth step as lambdas. Each is
 * built once by d_2.b with its own integer key and kept in a field of this object, so every read
 * returns the same instance. All six follow one pattern: composer.n is first asked whether to run,
 * and composer.L() replaces the drawing when it answers false. While o_2.M() is true, the drawing
 * sits between a call to o_2.U and a call to o_2.T(). The text shown comes from L10n: dialog
 * titles and a body, a question heading and step headings.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import J0.Y0_2

import M0.l_2
import M0.o_2

import U0.d_2

import dk.talromex.components.composables.text.SubtitleKt
import dk.talromex.components.composables.text.TitleKt
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

import s0.f_2

@Suppress("ktlint", "detekt")
internal object `ComposableSingletons$RentalContractBluetoothActivityKt` {
    /**
     * Lambda with no receiver, keyed -501181921, that shows the locked-car confirmation dialog
     * title. The number passed to d_2.b matches the one in the field name, and like every field
     * here it passes false as the second argument.
     */
    internal val `lambda$_501181921`: (l_2, Int) -> Unit =
        d_2
            .b(
                -501181921,
                false,
            ) { composer: l_2, changed: Int ->
                if (!composer.n((changed and 0x3) != 0x2, changed and 0x1)) {
                    // Reached when composer.n returns false, so nothing is drawn. For changed = 2,
                    // (2 and 3) == 2 gives n false as its first argument; changed = 0 gives true.
                    // The second argument is always the lowest bit of changed.
                    composer.L()
                } else {
                    // o_2.U and o_2.T run only while o_2.M() is true, and each U here has a
                    // matching T at the end of the same branch. Keep the two calls paired if the
                    // drawing code between them changes.
                    if (o_2.M()) {
                        // Takes the lambda's own key, the changed bits, -1 and a fixed location
                        // string naming this lambda.
                        o_2.U(
                            -501181921,
                            changed,
                            -1,
                            "dk.talromex.screens.rental_contract.universal.steps.bluetooth.ComposableSingletons\$RentalContractBluetoothActivityKt.lambda$-501181921.<anonymous> (RentalContractBluetoothActivity.kt:294)",
                        )
                    }
                    // Title in the default colour: 0L fills the colour slot and the last argument
                    // is 6. The question heading further down passes a theme colour and 2 instead.
                    TitleKt
                        .Title_FNF3uiM(
                            L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.title,
                            null,
                            0L,
                            composer,
                            0,
                            6,
                        )
                    // Closes the bracket opened by o_2.U above.
                    if (o_2.M()) {
                        o_2.T()
                    }
                }
            } as (l_2, Int) -> Unit

    /**
     * Body text of the same locked-car dialog, keyed -251080642 and paired with the title lambda
     * above.
     */
    internal val `lambda$_251080642`: (l_2, Int) -> Unit =
        d_2
            .b(
                -251080642,
                false,
            ) { composer: l_2, changed: Int ->
                if (!composer.n((changed and 0x3) != 0x2, changed and 0x1)) {
                    composer.L()
                } else {
                    if (o_2.M()) {
                        o_2.U(
                            -251080642,
                            changed,
                            -1,
                            "dk.talromex.screens.rental_contract.universal.steps.bluetooth.ComposableSingletons\$RentalContractBluetoothActivityKt.lambda$-251080642.<anonymous> (RentalContractBluetoothActivity.kt:296)",
                        )
                    }
                    // Only the text and the body typography are given their own values. The
                    // typography is read from TalroMexTheme through the composer each time this
                    // runs. All other arguments are nulls, zeros or false, with 65534 last.
                    Y0_2
                        .b(
                            L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.body,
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
                            0,
                            null,
                            TalroMexTheme.INSTANCE.getTypography(composer, TalroMexTheme.`$stable`).getBodyM(),
                            composer,
                            0,
                            0,
                            65534,
                        )
                    // Matches the o_2.U call at the start of this branch.
                    if (o_2.M()) {
                        o_2.T()
                    }
                }
            } as (l_2, Int) -> Unit

    /**
     * Lambda with an f_2 receiver that it ignores (_). Because of the receiver, its run check
     * masks changed with 0x11 and compares against 0x10, instead of 0x3 against 0x2.
     */
    internal val `lambda$_974286661`: f_2.(l_2, Int) -> Unit =
        d_2
            .b(
                -974286661,
                false,
            ) { _: f_2, composer: l_2, changed: Int ->
                if (!composer.n((changed and 0x11) != 0x10, changed and 0x1)) {
                    // Example: changed = 0x10 gives (0x10 and 0x11) == 0x10, so n gets false as
                    // its first argument. changed = 0x11 gives true.
                    composer.L()
                } else {
                    if (o_2.M()) {
                        o_2.U(
                            -974286661,
                            changed,
                            -1,
                            "dk.talromex.screens.rental_contract.universal.steps.bluetooth.ComposableSingletons\$RentalContractBluetoothActivityKt.lambda$-974286661.<anonymous> (RentalContractBluetoothActivity.kt:329)",
                        )
                    }
                    // Question heading asking why Bluetooth is needed, tinted with the theme's
                    // ForegroundBlue60 colour. The colour is looked up through the composer on
                    // every run.
                    TitleKt
                        .Title_FNF3uiM(
                            L10n.Rental.Contract.Steps.Bluetooth.Questions.whyBluetooth,
                            null,
                            TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`).getForegroundBlue60_0d7_KjU(),
                            composer,
                            0,
                            2,
                        )
                    if (o_2.M()) {
                        o_2.T()
                    }
                }
            } as f_2.(l_2, Int) -> Unit

    /**
     * Heading for the turn-Bluetooth-on step. It has the same receiver form as the field above but
     * uses the default colour (0L, last argument 6).
     */
    internal val `lambda$_1521879494`: f_2.(l_2, Int) -> Unit =
        d_2
            .b(
                -1521879494,
                false,
            ) { _: f_2, composer: l_2, changed: Int ->
                if (!composer.n((changed and 0x11) != 0x10, changed and 0x1)) {
                    // Same skip path as the other receiver lambdas, using the 0x11 mask.
                    composer.L()
                } else {
                    if (o_2.M()) {
                        o_2.U(
                            -1521879494,
                            changed,
                            -1,
                            "dk.talromex.screens.rental_contract.universal.steps.bluetooth.ComposableSingletons\$RentalContractBluetoothActivityKt.lambda$-1521879494.<anonymous> (RentalContractBluetoothActivity.kt:348)",
                        )
                    }
                    TitleKt
                        .Title_FNF3uiM(
                            L10n.Rental.Contract.Steps.Bluetooth.Steps.turnBluetoothOn,
                            null,
                            0L,
                            composer,
                            0,
                            6,
                        )
                    if (o_2.M()) {
                        o_2.T()
                    }
                }
            } as f_2.(l_2, Int) -> Unit

    /**
     * Title of the Bluetooth command error dialog. Like the locked-car lambdas it has no receiver
     * and uses the 0x3 mask.
     */
    internal val `lambda$2041560954`: (l_2, Int) -> Unit =
        d_2
            .b(
                2041560954,
                false,
            ) { composer: l_2, changed: Int ->
                if (!composer.n((changed and 0x3) != 0x2, changed and 0x1)) {
                    // Drawing is skipped here whenever composer.n returns false.
                    composer.L()
                } else {
                    if (o_2.M()) {
                        o_2.U(
                            2041560954,
                            changed,
                            -1,
                            "dk.talromex.screens.rental_contract.universal.steps.bluetooth.ComposableSingletons\$RentalContractBluetoothActivityKt.lambda$2041560954.<anonymous> (RentalContractBluetoothActivity.kt:242)",
                        )
                    }
                    TitleKt
                        .Title_FNF3uiM(
                            L10n.Rental.Contract.Steps.Bluetooth.CommandErrorDialog.title,
                            null,
                            0L,
                            composer,
                            0,
                            6,
                        )
                    // Ends the traced section begun by o_2.U for this lambda.
                    if (o_2.M()) {
                        o_2.T()
                    }
                }
            } as (l_2, Int) -> Unit

    /**
     * The only lambda here that draws two elements: the allow-location step's title, then its
     * subtitle, in that order.
     */
    internal val `lambda$194732927`: f_2.(l_2, Int) -> Unit =
        d_2
            .b(
                194732927,
                false,
            ) { _: f_2, composer: l_2, changed: Int ->
                if (!composer.n((changed and 0x11) != 0x10, changed and 0x1)) {
                    composer.L()
                } else {
                    if (o_2.M()) {
                        o_2.U(
                            194732927,
                            changed,
                            -1,
                            "dk.talromex.screens.rental_contract.universal.steps.bluetooth.ComposableSingletons\$RentalContractBluetoothActivityKt.lambda$194732927.<anonymous> (RentalContractBluetoothActivity.kt:377)",
                        )
                    }
                    // The AllowLocation group is read once, so the title and subtitle come from
                    // the same object.
                    val model = L10n.Rental.Contract.Steps.Bluetooth.Steps.AllowLocation
                    TitleKt
                        .Title_FNF3uiM(
                            model.title,
                            null,
                            0L,
                            composer,
                            0,
                            6,
                        )
                    // The subtitle gets the same null, 0L, 0 and 6 arguments as the title above
                    // it, so both use default styling.
                    SubtitleKt
                        .Subtitle_FNF3uiM_2(
                            model.subtitle,
                            null,
                            0L,
                            composer,
                            0,
                            6,
                        )
                    // Runs after both the title and the subtitle, closing the bracket for the
                    // whole pair.
                    if (o_2.M()) {
                        o_2.T()
                    }
                }
            } as f_2.(l_2, Int) -> Unit
}
