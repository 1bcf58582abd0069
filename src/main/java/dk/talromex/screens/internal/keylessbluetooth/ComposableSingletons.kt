/*
 * Holds seven UI lambdas as internal fields of a Kotlin object, so each is built once, when the
 * object is first used, and then reused. Each lambda passes its own integer key and false to d_2.b
 * along with a body, and the result is cast to a function type that takes a composer (l_2) and a
 * changed bit mask, sometimes with an f_2 or K_2 receiver. Every body follows the same order. It
 * tests bits through composer.n, then either makes one UI call between optional o_2.U and o_2.T
 * calls, or calls composer.L.
 */
package dk.talromex.screens.internal.keylessbluetooth

import J0.Y0_2

import M0.l_2
import M0.o_2

import U0.d_2

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarKt
import dk.talromex.components.composables.text.TitleKt
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

import m0.y_2

import s0.K_2
import s0.f_2

object `ComposableSingletons$KeylessBluetoothTestingActivityKt` {

    /**
     * Draws the Keyless Bluetooth top bar title; this is the only lambda that reads its f_2
     * receiver, so its bits are settled before the title call receives it.
     */
    internal val `lambda$_6967109`: f_2.(l_2, Int) -> Unit =
        d_2.b(
            -6967109,
            false
        ) { topAppBar: f_2, composer: l_2, changed: Int ->
            // Mark whether the receiver changed since the last composition
            var dirty = changed
            // dirty takes 4 or 2 from composer.U's result only when bits 2 and 4 (mask 6) are both
            // clear; a caller that already set either bit keeps it, e.g. changed = 4 passes
            // through unchanged.
            if ((dirty and 6) == 0) {
                dirty = dirty or if (composer.U(topAppBar)) 4 else 2
            }
            // 0x13 is 19 (bits 1, 2 and 16) and 18 is bits 2 and 16, so the first argument is
            // false only for that exact pattern: dirty = 18 gives 18 and 19 = 18, false, while
            // dirty = 4 gives 0, true.
            if (composer.n((dirty and 0x13) != 18, dirty and 1)) {
                // o_2.U here and o_2.T after the UI call both run only when o_2.M returns true,
                // and o_2.U reuses the key that was passed to d_2.b.
                if (o_2.M()) {
                    o_2.U(
                        -6967109,
                        dirty,
                        -1,
                        "dk.talromex.screens.internal.keylessbluetooth.ComposableSingletons" +
                                "\$KeylessBluetoothTestingActivityKt.lambda\$-6967109" +
                                ".<anonymous> (KeylessBluetoothTestingActivity.kt:103)"
                    )
                }
                // The flags keep dirty's bits 1 to 3 (mask 0xe) and set 0x30, so dirty = 4 passes
                // 4 or 48 = 52.
                TopAppBarKt.TopAppBarTitle(
                    topAppBar,
                    "Keyless Bluetooth",
                    null,
                    null,
                    composer,
                    (dirty and 0xe) or 0x30,
                    6
                )
                if (o_2.M()) {
                    o_2.T()
                }
            } else {
                // Reached when composer.n returns false, so the title call is skipped on this
                // pass.
                composer.L()
            }
        } as f_2.(l_2, Int) -> Unit

    /**
     * Command error dialog title; a lambda without a receiver tests changed against mask 3, where
     * only a masked value of 2 gives false, e.g. changed = 2 skips while 0 or 3 runs.
     */
    internal val `lambda$_932009036`: l_2.(Int) -> Unit =
        d_2.b(
            -932009036,
            false
        ) { composer: l_2, changed: Int ->
            if (composer.n((changed and 3) != 2, changed and 1)) {
                if (o_2.M()) {
                    o_2.U(
                        -932009036,
                        changed,
                        -1,
                        "dk.talromex.screens.internal.keylessbluetooth.ComposableSingletons" +
                                "\$KeylessBluetoothTestingActivityKt.lambda\$-932009036" +
                                ".<anonymous> (KeylessBluetoothTestingActivity.kt:256)"
                    )
                }
                // Comes from the same L10n command error dialog group as the next lambda's body;
                // the flags are 0 here, while the literal-string titles pass 6.
                TitleKt.Title_FNF3uiM(
                    L10n.RentalAd.Keyless.Bluetooth.CommandErrorDialog.title,
                    null,
                    0L,
                    composer,
                    0,
                    6
                )
                if (o_2.M()) {
                    o_2.T()
                }
            } else {
                composer.L()
            }
        } as l_2.(Int) -> Unit

    /**
     * Command error dialog body text, with the same mask-3 skip rule as the title lambda above.
     */
    internal val `lambda$1357467381`: l_2.(Int) -> Unit =
        d_2.b(
            1357467381,
            false
        ) { composer: l_2, changed: Int ->
            if (composer.n((changed and 3) != 2, changed and 1)) {
                if (o_2.M()) {
                    o_2.U(
                        1357467381,
                        changed,
                        -1,
                        "dk.talromex.screens.internal.keylessbluetooth.ComposableSingletons" +
                                "\$KeylessBluetoothTestingActivityKt.lambda\$1357467381" +
                                ".<anonymous> (KeylessBluetoothTestingActivity.kt:258)"
                    )
                }
                // Y0_2.b gets the body string first, defaults in most positions, and the theme's
                // bodyM typography read through the composer.
                Y0_2.b(
                    L10n.RentalAd.Keyless.Bluetooth.CommandErrorDialog.body,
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
                    TalroMexTheme.getTypography(composer, TalroMexTheme.`$stable`).bodyM,
                    composer,
                    0,
                    0,
                    65534
                )
                if (o_2.M()) {
                    o_2.T()
                }
            } else {
                composer.L()
            }
        } as l_2.(Int) -> Unit

    /**
     * The K_2 receiver is ignored, so only bits 1 and 16 of changed (mask 0x11) are tested: 16
     * gives false and skips, while 0, 1 or 17 give true.
     */
    internal val `lambda$_810364399`: K_2.(l_2, Int) -> Unit =
        d_2.b(
            -810364399,
            false
        ) { _: K_2, composer: l_2, changed: Int ->
            if (composer.n((changed and 0x11) != 16, changed and 1)) {
                if (o_2.M()) {
                    o_2.U(
                        -810364399,
                        changed,
                        -1,
                        "dk.talromex.screens.internal.keylessbluetooth.ComposableSingletons" +
                                "\$KeylessBluetoothTestingActivityKt.lambda\$-810364399" +
                                ".<anonymous> (KeylessBluetoothTestingActivity.kt:360)"
                    )
                }
                // Key icon: the key asset's drawable id goes through C1.d_2.c, and the theme's
                // foregroundBlue60 colour goes through g1.K_2.a_2.b.
                y_2.a(
                    C1.d_2.c(Assets.Internal.key.drawableResId, composer, 0),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    g1.K_2.a_2.b(
                        g1.K_2.b,
                        TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).foregroundBlue60,
                        0,
                        2,
                        null
                    ),
                    composer,
                    48,
                    60
                )
                if (o_2.M()) {
                    o_2.T()
                }
            } else {
                composer.L()
            }
        } as K_2.(l_2, Int) -> Unit

    /**
     * Central lock title, using the same mask 0x11 rule; unlike the top bar lambda, it never uses
     * its f_2 receiver.
     */
    internal val `lambda$_1517705990`: f_2.(l_2, Int) -> Unit =
        d_2.b(
            -1517705990,
            false
        ) { _: f_2, composer: l_2, changed: Int ->
            if (composer.n((changed and 0x11) != 16, changed and 1)) {
                if (o_2.M()) {
                    o_2.U(
                        -1517705990,
                        changed,
                        -1,
                        "dk.talromex.screens.internal.keylessbluetooth.ComposableSingletons" +
                                "\$KeylessBluetoothTestingActivityKt.lambda\$-1517705990" +
                                ".<anonymous> (KeylessBluetoothTestingActivity.kt:366)"
                    )
                }
                // Literal titles pass 6 as their first flags argument, as the Immobilizer lambda
                // does too.
                TitleKt.Title_FNF3uiM(
                    "Central lock",
                    null,
                    0L,
                    composer,
                    6,
                    6
                )
                if (o_2.M()) {
                    o_2.T()
                }
            } else {
                composer.L()
            }
        } as f_2.(l_2, Int) -> Unit

    /**
     * Engine icon, built like the key icon but with Assets.Internal.engine as its drawable.
     */
    internal val `lambda$1398760082`: K_2.(l_2, Int) -> Unit =
        d_2.b(
            1398760082,
            false
        ) { _: K_2, composer: l_2, changed: Int ->
            if (composer.n((changed and 0x11) != 16, changed and 1)) {
                if (o_2.M()) {
                    o_2.U(
                        1398760082,
                        changed,
                        -1,
                        "dk.talromex.screens.internal.keylessbluetooth.ComposableSingletons" +
                                "\$KeylessBluetoothTestingActivityKt.lambda\$1398760082" +
                                ".<anonymous> (KeylessBluetoothTestingActivity.kt:388)"
                    )
                }
                y_2.a(
                    C1.d_2.c(Assets.Internal.engine.drawableResId, composer, 0),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    g1.K_2.a_2.b(
                        g1.K_2.b,
                        TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).foregroundBlue60,
                        0,
                        2,
                        null
                    ),
                    composer,
                    48,
                    60
                )
                if (o_2.M()) {
                    o_2.T()
                }
            } else {
                composer.L()
            }
        } as K_2.(l_2, Int) -> Unit

    /**
     * Immobilizer title, the same shape as the Central lock lambda apart from its key and text.
     */
    internal val `lambda$691418491`: f_2.(l_2, Int) -> Unit =
        d_2.b(
            691418491,
            false
        ) { _: f_2, composer: l_2, changed: Int ->
            if (composer.n((changed and 0x11) != 16, changed and 1)) {
                if (o_2.M()) {
                    o_2.U(
                        691418491,
                        changed,
                        -1,
                        "dk.talromex.screens.internal.keylessbluetooth.ComposableSingletons" +
                                "\$KeylessBluetoothTestingActivityKt.lambda\$691418491" +
                                ".<anonymous> (KeylessBluetoothTestingActivity.kt:394)"
                    )
                }
                TitleKt.Title_FNF3uiM(
                    "Immobilizer",
                    null,
                    0L,
                    composer,
                    6,
                    6
                )
                if (o_2.M()) {
                    o_2.T()
                }
            } else {
                composer.L()
            }
        } as f_2.(l_2, Int) -> Unit
}
