/*
 * Keeps twenty-one ready-made composable lambdas for the rental ad edit profile screen: three
 * coloured button labels, two section titles, and eight icon and text pairs for the car and
 * booking items. Each icon lambda loads a drawable from Assets, tints it with the theme's blue 60
 * and uses a localized label as its content description. The text lambda that follows shows that
 * same label in the regular title style. All strings, colours and styles are looked up each time a
 * lambda runs. Lambdas with a scope receiver draw through it; the others call Image or Text
 * directly.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.SectionTitleScope
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

object `ComposableSingletons$RentalAdEditProfileViewKt` {
  internal var lambda_1: Function3<Button2Scope, Composer, Int, Unit> = composableLambdaInstance(
      -985534862, false) { it: Button2Scope, composer: Composer, changed: Int ->
    var dirty = changed
    // When the caller leaves the receiver bits 1 to 3 at zero, the receiver's state is unknown.
    // composer.changed then records 4 if it differs from the last composition, or 2 if it is the
    // same.
    if ((dirty and 0b1110).equals(0)) {
      dirty = dirty or if (composer.changed(it)) 4 else 2
    }
    // The body is skipped only when the force bit 0 and bits 3 and 6 are clear, bits 1 and 4 are
    // set, and the composer is skipping. For example, changed 16 with an unchanged receiver gives
    // dirty 18, and 18 xor 18 is 0, so the label is not redrawn; changed 0 gives 2 xor 18 = 16 and
    // draws.
    if (!(((dirty and 0b01011011) xor 0b00010010) == 0 && composer.skipping)) {
      val cta: String = L10n.RentalAd.Owner.Profile.Header.NoPhotos.INSTANCE.getCta()
      // This label uses the theme's gray 0, while the two button labels after it use blue 60.
      val foregroundGray0: Long = TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundGray0_0d7_KjU()
      // Shifting by 6 and masking with 0x380 moves the receiver bits into bits 7 to 9, the slot
      // after the text and colour arguments. The final 0 means no argument falls back to a
      // default.
      it.Button2Text_iJQMabo(cta, foregroundGray0, composer, (dirty shl 6) and 0x380, 0)
    } else composer.skipToGroupEnd()
  } as Function3<Button2Scope, Composer, Int, Unit>
  /**
   * Built like lambda_1, but the keyless label is drawn in blue 60.
   */
  internal var lambda_2: Function3<Button2Scope, Composer, Int, Unit> = composableLambdaInstance(
      -985546424, false) { it: Button2Scope, composer: Composer, changed: Int ->
    var dirty = changed
    if ((dirty and 0b1110).equals(0)) {
      dirty = dirty or if (composer.changed(it)) 4 else 2
    }
    if (!(((dirty and 0b01011011) xor 0b00010010) == 0 && composer.skipping)) {
      val keyless: String = L10n.RentalAd.Owner.Profile.INSTANCE.getKeyless()
      val foregroundBlue60: Long = TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU()
      it.Button2Text_iJQMabo(keyless, foregroundBlue60, composer, (dirty shl 6) and 0x380, 0)
    } else composer.skipToGroupEnd()
  } as Function3<Button2Scope, Composer, Int, Unit>
  /**
   * Built like lambda_2, with the calendar label in the same blue 60.
   */
  internal var lambda_3: Function3<Button2Scope, Composer, Int, Unit> = composableLambdaInstance(
      -985546609, false) { it: Button2Scope, composer: Composer, changed: Int ->
    var dirty = changed
    if ((dirty and 0b1110).equals(0)) {
      dirty = dirty or if (composer.changed(it)) 4 else 2
    }
    if (!(((dirty and 0b01011011) xor 0b00010010) == 0 && composer.skipping)) {
      val calendar: String = L10n.RentalAd.Owner.Profile.INSTANCE.getCalendar()
      val foregroundBlue60: Long = TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU()
      it.Button2Text_iJQMabo(calendar, foregroundBlue60, composer, (dirty shl 6) and 0x380, 0)
    } else composer.skipToGroupEnd()
  } as Function3<Button2Scope, Composer, Int, Unit>
  /**
   * Section title for the car items. The title, the null and the receiver take slots one to three,
   * so the receiver bits are forwarded into 0x380.
   */
  internal var lambda_4: Function3<SectionTitleScope, Composer, Int, Unit> = composableLambdaInstance(
      -985545190, false) { it: SectionTitleScope, composer: Composer, changed: Int ->
    var dirty = changed
    if ((dirty and 0b1110).equals(0)) {
      dirty = dirty or if (composer.changed(it)) 4 else 2
    }
    if (!(((dirty and 0b01011011) xor 0b00010010) == 0 && composer.skipping)) {
      val title: String = L10n.RentalAd.Owner.Profile.CarSection.INSTANCE.title
      // The trailing 2 sets only bit 1, marking the second argument, the null, as a default.
      it.Title(title, null, composer, (dirty shl 6) and 0x380, 2)
    } else composer.skipToGroupEnd()
  } as Function3<SectionTitleScope, Composer, Int, Unit>
  /**
   * Without a receiver, only the caller's mask decides. It skips when bit 1 is set and bits 0 and
   * 3 are clear: changed 2 skips while the composer is skipping, changed 0 gives 0 xor 2 = 2 and
   * draws, and changed 3 sets the force bit and draws.
   */
  internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-985544301,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      // The drawable id comes from the car details asset and is loaded as a painter through the
      // current composer.
      @DrawableRes val drawableResId: Int = Assets.RentalAd.Edit.INSTANCE.carDetails.getDrawableResId()
      val painter = painterResource(drawableResId, composer, 0)
      // The details label becomes the content description, the same string that lambda_6 shows as
      // visible text.
      val details: String = L10n.RentalAd.Owner.Profile.CarSection.INSTANCE.getDetails()
      // The tint is built from the theme's blue 60, the same colour as the button labels in
      // lambda_2 and lambda_3.
      val tint: ColorFilter = ColorFilter.Companion.tint(TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU())
      // The trailing 60 is 0b111100, so modifier, alignment, content scale and alpha (arguments 2
      // to 5) take their defaults. The colour filter in the next slot is passed explicitly.
      Image(painter, details, null, null, null, 0.0f, tint, composer, 8, 60)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-985543850,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      val details: String = L10n.RentalAd.Owner.Profile.CarSection.INSTANCE.getDetails()
      val regularTitle: androidx.compose.ui.text.TextStyle = TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle()
      // The default mask 32766 is 0x7FFE, bits 1 to 14, so every Text argument between the string
      // and the style takes its default. Only the label and the regularTitle style are supplied,
      // and both changed masks are 0, so Text compares them itself.
      Text(details, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, regularTitle, composer,
          0, 0, 32766)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  /**
   * Photos icon, same pattern as lambda_5, using the photos asset and the label that lambda_8
   * renders as text.
   */
  internal var lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-985544088,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      @DrawableRes val drawableResId: Int = Assets.RentalAd.Edit.INSTANCE.photos.getDrawableResId()
      val painter = painterResource(drawableResId, composer, 0)
      val photos: String = L10n.RentalAd.Owner.Profile.CarSection.INSTANCE.getPhotos()
      val tint: ColorFilter = ColorFilter.Companion.tint(TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU())
      Image(painter, photos, null, null, null, 0.0f, tint, composer, 8, 60)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  internal var lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(-985543384,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      val photos: String = L10n.RentalAd.Owner.Profile.CarSection.INSTANCE.getPhotos()
      val regularTitle: androidx.compose.ui.text.TextStyle = TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle()
      Text(photos, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, regularTitle, composer,
          0, 0, 32766)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  /**
   * Extra equipment icon; its content description is the label that lambda_10 displays.
   */
  internal var lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(-985543617,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      @DrawableRes val drawableResId: Int = Assets.RentalAd.Edit.INSTANCE.extraEquipment.getDrawableResId()
      val painter = painterResource(drawableResId, composer, 0)
      val extraEquipment: String = L10n.RentalAd.Owner.Profile.CarSection.INSTANCE.getExtraEquipment()
      val tint: ColorFilter = ColorFilter.Companion.tint(TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU())
      Image(painter, extraEquipment, null, null, null, 0.0f, tint, composer, 8, 60)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  internal var lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(-985542769,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      val extraEquipment: String = L10n.RentalAd.Owner.Profile.CarSection.INSTANCE.getExtraEquipment()
      val regularTitle: androidx.compose.ui.text.TextStyle = TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle()
      Text(extraEquipment, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, regularTitle,
          composer, 0, 0, 32766)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  /**
   * Damages icon, tinted blue 60 like the others, paired by its label with the text in lambda_12.
   */
  internal var lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(-985550508,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      @DrawableRes val drawableResId: Int = Assets.RentalAd.Edit.INSTANCE.damage.getDrawableResId()
      val painter = painterResource(drawableResId, composer, 0)
      val damages: String = L10n.RentalAd.Owner.Profile.CarSection.INSTANCE.getDamages()
      val tint: ColorFilter = ColorFilter.Companion.tint(TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU())
      Image(painter, damages, null, null, null, 0.0f, tint, composer, 8, 60)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  internal var lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(-985550821,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      val damages: String = L10n.RentalAd.Owner.Profile.CarSection.INSTANCE.getDamages()
      val regularTitle: androidx.compose.ui.text.TextStyle = TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle()
      Text(damages, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, regularTitle, composer,
          0, 0, 32766)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  /**
   * Title for the booking details section, built like lambda_4, with the receiver state forwarded
   * into bits 7 to 9.
   */
  internal var lambda_13: Function3<SectionTitleScope, Composer, Int, Unit> = composableLambdaInstance(
      -985549962, false) { it: SectionTitleScope, composer: Composer, changed: Int ->
    var dirty = changed
    if ((dirty and 0b1110).equals(0)) {
      dirty = dirty or if (composer.changed(it)) 4 else 2
    }
    if (!(((dirty and 0b01011011) xor 0b00010010) == 0 && composer.skipping)) {
      val title: String = L10n.RentalAd.Owner.Profile.BookingDetailsSection.INSTANCE.title
      it.Title(title, null, composer, (dirty shl 6) and 0x380, 2)
    } else composer.skipToGroupEnd()
  } as Function3<SectionTitleScope, Composer, Int, Unit>
  /**
   * Booking settings icon, described by the settings label that lambda_15 renders.
   */
  internal var lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(-985549937,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      @DrawableRes val drawableResId: Int = Assets.RentalAd.Edit.INSTANCE.bookingSettings.getDrawableResId()
      val painter = painterResource(drawableResId, composer, 0)
      val settings: String = L10n.RentalAd.Owner.Profile.BookingDetailsSection.INSTANCE.getSettings()
      val tint: ColorFilter = ColorFilter.Companion.tint(TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU())
      Image(painter, settings, null, null, null, 0.0f, tint, composer, 8, 60)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  internal var lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(-985549471,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      val settings: String = L10n.RentalAd.Owner.Profile.BookingDetailsSection.INSTANCE.getSettings()
      val regularTitle: androidx.compose.ui.text.TextStyle = TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle()
      Text(settings, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, regularTitle, composer,
          0, 0, 32766)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  /**
   * Instant booking icon; lambda_17 shows the same label as text.
   */
  internal var lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(-985548466,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      @DrawableRes val drawableResId: Int = Assets.RentalAd.Edit.INSTANCE.instantBooking.getDrawableResId()
      val painter = painterResource(drawableResId, composer, 0)
      val instantBooking: String =
          L10n.RentalAd.Owner.Profile.BookingDetailsSection.INSTANCE.getInstantBooking()
      val tint: ColorFilter = ColorFilter.Companion.tint(TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU())
      Image(painter, instantBooking, null, null, null, 0.0f, tint, composer, 8, 60)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  internal var lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(-985548757,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      val instantBooking: String =
          L10n.RentalAd.Owner.Profile.BookingDetailsSection.INSTANCE.getInstantBooking()
      val regularTitle: androidx.compose.ui.text.TextStyle = TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle()
      Text(instantBooking, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, regularTitle,
          composer, 0, 0, 32766)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  /**
   * Handover times icon, sharing its label with lambda_19.
   */
  internal var lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(-985554738,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      @DrawableRes val drawableResId: Int = Assets.RentalAd.Edit.INSTANCE.handoverTimes.getDrawableResId()
      val painter = painterResource(drawableResId, composer, 0)
      val handoverTimes: String =
          L10n.RentalAd.Owner.Profile.BookingDetailsSection.INSTANCE.getHandoverTimes()
      val tint: ColorFilter = ColorFilter.Companion.tint(TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU())
      Image(painter, handoverTimes, null, null, null, 0.0f, tint, composer, 8, 60)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  internal var lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(-985554011,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      val handoverTimes: String =
          L10n.RentalAd.Owner.Profile.BookingDetailsSection.INSTANCE.getHandoverTimes()
      val regularTitle: androidx.compose.ui.text.TextStyle = TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle()
      Text(handoverTimes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, regularTitle,
          composer, 0, 0, 32766)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  /**
   * Pricing icon, the last icon and text pair, sharing its label with lambda_21.
   */
  internal var lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(-985553543,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      @DrawableRes val drawableResId: Int = Assets.RentalAd.Edit.INSTANCE.pricing.getDrawableResId()
      val painter = painterResource(drawableResId, composer, 0)
      val pricing: String = L10n.RentalAd.Owner.Profile.BookingDetailsSection.INSTANCE.getPricing()
      val tint: ColorFilter = ColorFilter.Companion.tint(TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU())
      Image(painter, pricing, null, null, null, 0.0f, tint, composer, 8, 60)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
  internal var lambda_21: Function2<Composer, Int, Unit> = composableLambdaInstance(-985553724,
      false) { composer: Composer, changed: Int ->
    if (!(((changed and 0b00001011) xor 0b00000010) == 0 && composer.skipping)) {
      val pricing: String = L10n.RentalAd.Owner.Profile.BookingDetailsSection.INSTANCE.getPricing()
      val regularTitle: androidx.compose.ui.text.TextStyle = TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle()
      Text(pricing, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, regularTitle, composer,
          0, 0, 32766)
    } else composer.skipToGroupEnd()
  } as Function2<Composer, Int, Unit>
}
