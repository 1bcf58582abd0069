/*
 * Holds five prebuilt lambdas that render localized text for the keyless Bluetooth rental-ad
 * screen: the command-error dialog title and body, the why-Bluetooth question heading, the
 * turn-Bluetooth-on step, and the allow-location step. Being vals of a Kotlin object, each is
 * created once, on first access to the object, and then reused. The first two take an l_2 and an
 * Int, while the other three also take an f_2 first. Every lambda runs the same steps: it tests
 * bits of changed through composer.n and, if that returns false, calls composer.L and returns
 * early. Otherwise it wraps its text calls between an o_2.M-guarded o_2.U call and an
 * o_2.M-guarded o_2.T call.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import J0.Y0_2
import M0.l_2
import M0.o_2
import U0.d_2
import dk.talromex.components.composables.text.SubtitleKt
import dk.talromex.components.composables.text.TitleKt
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import kotlin.Function2
import kotlin.Function3
import kotlin.Unit
import s0.f_2

internal object `ComposableSingletons$RentalAdKeylessBluetoothActivityKt` {
  /**
   * The integer 1266086842 appears three times: in the field name, as the first argument to d_2.b,
   * and as the first argument to o_2.U below.
   */
  internal val `lambda$1266086842`: Function2<l_2, Int, Unit> =
      d_2.b(
          1266086842,
          false,
      ) { composer: l_2, changed: Int ->
        if (!composer.n((changed and 3) != 2, changed and 1)) {
          composer.L()
          return@b
        }
        if (o_2.M()) {
          o_2.U(
              1266086842,
              changed,
              -1,
              "dk.talromex.screens.rental_ad.keylessbluetooh.ComposableSingletons\$RentalAdKeylessBluetoothActivityKt.lambda\$1266086842.<anonymous> (RentalAdKeylessBluetoothActivity.kt:236)",
          )
        }
        // Where the third argument is 0L, as here, the last argument is 6. The whyBluetooth call,
        // which passes a theme color instead, uses 2.
        TitleKt.Title_FNF3uiM(
            L10n.RentalAd.Keyless.Bluetooth.CommandErrorDialog.title,
            null,
            0L,
            composer,
            0,
            6,
        )
        if (o_2.M()) {
          o_2.T()
        }
      } as Function2<l_2, Int, Unit>

  /**
   * This is the dialog body that goes with the title lambda above.
   */
  internal val `lambda$_391021415`: Function2<l_2, Int, Unit> =
      d_2.b(
          -391021415,
          false,
      ) { composer: l_2, changed: Int ->
        if (!composer.n((changed and 3) != 2, changed and 1)) {
          composer.L()
          return@b
        }
        if (o_2.M()) {
          o_2.U(
              -391021415,
              changed,
              -1,
              "dk.talromex.screens.rental_ad.keylessbluetooh.ComposableSingletons\$RentalAdKeylessBluetoothActivityKt.lambda\$-391021415.<anonymous> (RentalAdKeylessBluetoothActivity.kt:238)",
          )
        }
        // Only the text, the body typography and the composer are given real values, and every
        // other argument is null, zero or false.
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
            TalroMexTheme.INSTANCE.getTypography(composer, TalroMexTheme.`$stable`).getBodyM(),
            composer,
            0,
            0,
            65534,
        )
        if (o_2.M()) {
          o_2.T()
        }
      } as Function2<l_2, Int, Unit>

  /**
   * This three-argument form tests changed with mask 0x11 instead of 3. For example, changed 16
   * gives 16 and 17 = 16, so the first argument is false, while changed 17 gives true.
   */
  internal val `lambda$_692977944`: Function3<f_2, l_2, Int, Unit> =
      d_2.b(
          -692977944,
          false,
      ) { cell: f_2, composer: l_2, changed: Int ->
        if (!composer.n(
                (changed and 0x11) != 16,
                changed and 0x1,
            )
        ) {
          composer.L()
          return@b
        }
        if (o_2.M()) {
          o_2.U(
              -692977944,
              changed,
              -1,
              "dk.talromex.screens.rental_ad.keylessbluetooh.ComposableSingletons\$RentalAdKeylessBluetoothActivityKt.lambda\$-692977944.<anonymous> (RentalAdKeylessBluetoothActivity.kt:289)",
          )
        }
        // The color comes from TalroMexTheme.getColors, read with the same composer that is passed
        // in.
        TitleKt.Title_FNF3uiM(
            L10n.RentalAd.Keyless.Bluetooth.Questions.whyBluetooth,
            null,
            TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`).getForegroundBlue60_0d7_KjU(),
            composer,
            0,
            2,
        )
        if (o_2.M()) {
          o_2.T()
        }
      } as Function3<f_2, l_2, Int, Unit>

  internal val `lambda$_865313113`: Function3<f_2, l_2, Int, Unit> =
      d_2.b(
          -865313113,
          false,
      ) { cell: f_2, composer: l_2, changed: Int ->
        if (!composer.n(
                (changed and 0x11) != 16,
                changed and 0x1,
            )
        ) {
          composer.L()
          return@b
        }
        if (o_2.M()) {
          o_2.U(
              -865313113,
              changed,
              -1,
              "dk.talromex.screens.rental_ad.keylessbluetooh.ComposableSingletons\$RentalAdKeylessBluetoothActivityKt.lambda\$-865313113.<anonymous> (RentalAdKeylessBluetoothActivity.kt:308)",
          )
        }
        // Same call shape as the dialog title: default color 0L and last argument 6.
        TitleKt.Title_FNF3uiM(
            L10n.RentalAd.Keyless.Bluetooth.Steps.turnBluetoothOn,
            null,
            0L,
            composer,
            0,
            6,
        )
        if (o_2.M()) {
          o_2.T()
        }
      } as Function3<f_2, l_2, Int, Unit>

  internal val `lambda$_474335060`: Function3<f_2, l_2, Int, Unit> =
      d_2.b(
          -474335060,
          false,
      ) { cell: f_2, composer: l_2, changed: Int ->
        if (!composer.n(
                (changed and 0x11) != 16,
                changed and 0x1,
            )
        ) {
          composer.L()
          return@b
        }
        if (o_2.M()) {
          o_2.U(
              -474335060,
              changed,
              -1,
              "dk.talromex.screens.rental_ad.keylessbluetooh.ComposableSingletons\$RentalAdKeylessBluetoothActivityKt.lambda\$-474335060.<anonymous> (RentalAdKeylessBluetoothActivity.kt:337)",
          )
        }
        // AllowLocation is read into a local once, so its title and subtitle come from the same
        // object.
        val allowLocation = L10n.RentalAd.Keyless.Bluetooth.Steps.AllowLocation
        TitleKt.Title_FNF3uiM(
            allowLocation.title,
            null,
            0L,
            composer,
            0,
            6,
        )
        // The subtitle follows the title in the same lambda, so both render together.
        SubtitleKt.Subtitle_FNF3uiM_2(
            allowLocation.subtitle,
            null,
            0L,
            composer,
            0,
            6,
        )
        // Each o_2.U call has this matching o_2.T behind the same o_2.M check.
        if (o_2.M()) {
          o_2.T()
        }
      } as Function3<f_2, l_2, Int, Unit>
}
