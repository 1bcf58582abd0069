/*
 * Keeps one ready-made lambda that draws the recommendations top bar title from L10n, forwards the
 * receiver's change bits to Title in bits 10 to 12, and skips only when the composer is skipping
 * and the mask shows no change.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.utils.L10n

object `ComposableSingletons$RentalAdEditRecommendationsActivityKt` {
  internal var lambda_1: Function3<TalroMexTopAppBarTitleScope, Composer, Int, Unit> =
      composableLambdaInstance(-985530554, false) { it: TalroMexTopAppBarTitleScope, composer: Composer, changed: Int ->
    var dirty = changed
    if ((dirty and 0b1110).equals(0)) {
      dirty = dirty or if (composer.changed(it)) 4 else 2
    }
    if (!(((dirty and 0b01011011) xor 0b00010010) == 0 && composer.skipping)) {
      val title: String = L10n.RentalAd.Owner.Recommendations.INSTANCE.title
      it.Title(title, null, null, composer, (dirty shl 9) and 0x1c00, 6)
    } else composer.skipToGroupEnd()
  } as Function3<TalroMexTopAppBarTitleScope, Composer, Int, Unit>
}
