/*
 * Keeps four ready-made composable lambdas for the rental ad booking settings screen: a top bar
 * title, an availability section title, an available label and a red button label. Each lambda
 * reads its string from L10n and its colour or text style from TalroMexTheme when it runs, not
 * when it is created.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.components.composables.SectionTitleScope
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

object `ComposableSingletons$RentalAdEditBookingSettingsActivityKt` {
  internal var lambda_1: Function3<TalroMexTopAppBarTitleScope, Composer, Int, Unit> = composableLambdaInstance(
      -985538156, false) { it: TalroMexTopAppBarTitleScope, composer: Composer, changed: Int ->
    var dirty = changed
    // Bits 1 to 3 of the mask describe the receiver. When all three are zero its state is unknown,
    // so composer.changed settles it as 4 (differs) or 2 (same).
    if ((dirty and 0b1110).equals(0)) {
      dirty = dirty or if (composer.changed(it)) 4 else 2
    }
    // Skipping needs bits 1 and 4 set, bits 0, 3 and 6 clear, and a skipping composer. With
    // changed 0 and an unchanged receiver, dirty is 2, and 2 xor 18 is 16, so the title is still
    // drawn.
    if (!(((dirty and 0b01011011) xor 0b00010010) == 0 && composer.skipping)) {
      val title: String = L10n.RentalAd.Owner.BookingSettings.INSTANCE.title
      // Shifting by 9 and masking with 0x1c00 puts the receiver bits in the fourth slot, after the
      // three arguments; the trailing 6 marks the two null arguments as defaults.
      it.Title(title, null, null, composer, (dirty shl 9) and 0x1c00, 6)
    } else composer.skipToGroupEnd()
  } as Function3<TalroMexTopAppBarTitleScope, Composer, Int, Unit>
  internal var lambda_2: Function3<SectionTitleScope, Composer, Int, Unit> = composableLambdaInstance(
      -985539548, false) { it: SectionTitleScope, composer: Composer, changed: Int ->
    var dirty = changed
    if ((dirty and 0b1110).equals(0)) {
      dirty = dirty or if (composer.changed(it)) 4 else 2
    }
    if (!(((dirty and 0b01011011) xor 0b00010010) == 0 && composer.skipping)) {
      val sectionTitle: String = L10n.RentalAd.Owner.BookingSettings.Availability.INSTANCE.getSectionTitle()
      it.Title(sectionTitle, null, composer, (dirty shl 6) and 0x380, 2)
    } else composer.skipToGroupEnd()
  } as Function3<SectionTitleScope, Composer, Int, Unit>
  internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-985538787,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      val available: String = L10n.RentalAd.Owner.BookingSettings.INSTANCE.getAvailable()
      val textStyle: androidx.compose.ui.text.TextStyle = TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle()
      Text(available, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composer,
          0, 0, 32766)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  internal var lambda_4: Function3<Button2Scope, Composer, Int, Unit> = composableLambdaInstance(
      -985546709, false) { it: Button2Scope, composer: Composer, changed: Int ->
    var dirty = changed
    if ((dirty and 0b1110).equals(0)) {
      dirty = dirty or if (composer.changed(it)) 4 else 2
    }
    if (!(((dirty and 0b01011011) xor 0b00010010) == 0 && composer.skipping)) {
      val action: String = L10n.RentalAd.Owner.CarDetails.DeleteCar.INSTANCE.getAction()
      // The button text is the DeleteCar action string from the car details strings, not the
      // booking settings ones, coloured with the theme's red 60.
      val foregroundRed60: Long = TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundRed60_0d7_KjU()
      it.Button2Text_iJQMabo(action, foregroundRed60, composer, (dirty shl 6) and 0x380, 0)
    } else composer.skipToGroupEnd()
  } as Function3<Button2Scope, Composer, Int, Unit>
}
