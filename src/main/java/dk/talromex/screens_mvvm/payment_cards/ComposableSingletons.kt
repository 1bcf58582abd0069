/*
 * Keeps four composable lambdas for the payment cards screen, each wrapped once by j1.c_2.c under
 * a fixed integer key and stored in a field, so every use shares the same instance. lambda_1 puts
 * the localized screen title into a top app bar title scope. lambda_2 and lambda_3 draw the
 * payment card and "more" icons, tinted blue and gray from the theme. lambda_4 renders the
 * remove-card label in the theme's red with regular title typography. Each lambda reads its
 * changed bits first and, in the skip case, calls composer.A() instead of drawing.
 */
package dk.talromex.screens_mvvm.payment_cards

import a1.e2_2
import c1.i_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j2.c_2
import o0.o_2
import r0.n0_2
import s1.b0_2

/**
 * Needed because each wrapped lambda is cast back to its exact Function2 or Function3 type.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$PaymentCardsActivityKt` {
  internal val lambda_1: Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit> =
      j1.c_2.c(-985531182, false) { titleScope: TalroMexTopAppBarTitleScope, composer: i_2,
      changed: Int ->
    var dirty = changed
    // Bits 1 to 3 (mask 14) carry the titleScope parameter's flags, and zero means they are not
    // yet set, so composer.N(titleScope) picks 4 or 2.
    if ((dirty and 14) == 0) {
      dirty = dirty or (if (composer.N(titleScope)) 4 else 2)
    }
    // Skip when the inputs are unchanged and the composer allows skipping.
    if (((dirty and 91) xor 18) == 0 && composer.s()) {
      composer.A()
    } else {
      // (dirty shl 9) and 7168 moves the scope's flags from bits 1 to 3 up to bits 10 to 12 for
      // Title; for example, dirty 4 gives 2048.
      titleScope.Title(L10n.PaymentCards.INSTANCE.getTitle(), null, null, composer,
          (dirty shl 9) and 7168, 6)
    }
  } as Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit>

  internal val lambda_2: Function2<i_2, Int, Unit> =
      j1.c_2.c(-985537016, false) { composer: i_2, changed: Int ->
    if ((changed and 11) == 2 && composer.s()) {
      composer.A()
    } else {
      val painter = c_2.c(Assets.Account.INSTANCE.getPaymentCard().getDrawableResId(), composer, 0)
      val tint = b0_2.a_2.b(b0_2.b, TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU(),
          0, 2, null)
      o_2.a(painter, null, null, null, null, 0.0f, tint, composer, 56, 60)
    }
  } as Function2<i_2, Int, Unit>

  internal val lambda_3: Function2<i_2, Int, Unit> =
      j1.c_2.c(-985536099, false) { composer: i_2, changed: Int ->
    if ((changed and 11) == 2 && composer.s()) {
      composer.A()
    } else {
      val painter =
          c_2.c(Assets.Navigation.Cell.INSTANCE.getMore().getDrawableResId(), composer, 0)
      val tint = b0_2.a_2.b(b0_2.b, TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundGray70_0d7_KjU(),
          0, 2, null)
      // Same call shape as in lambda_2, with only the painter and tint changed.
      o_2.a(painter, null, null, null, null, 0.0f, tint, composer, 56, 60)
    }
  } as Function2<i_2, Int, Unit>

  internal val lambda_4: Function3<n0_2, i_2, Int, Unit> =
      j1.c_2.c(-985535967, false) { menuItemScope: n0_2, composer: i_2,
      changed: Int ->
    if ((changed and 81) == 16 && composer.s()) {
      composer.A()
    } else {
      // Every argument but the text, color and typography is left at its default value.
      e2_2.c(L10n.PaymentCards.INSTANCE.getRemovePaymentCard(), null,
          TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundRed80_0d7_KjU(), 0L, null, null,
          null, 0L, null, null, 0L, 0, false, 0, null,
          TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle(), composer, 0, 0, 32762)
    }
  } as Function3<n0_2, i_2, Int, Unit>
}
