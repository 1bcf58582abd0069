/*
 * Supplies an empty actions slot for a top app bar that draws nothing and never asks the composer
 * whether its receiver changed.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope

object RentalAdEditProfileActivityComposables {
  internal var emptyTopAppBarActions: Function3<TalroMexTopAppBarActionsScope, Composer, Int, Unit> =
      composableLambdaInstance(-985532441, false) { scope: TalroMexTopAppBarActionsScope, composer: Composer, changed: Int ->
    // The actions slot is empty; it only skips when nothing has changed.
    if (((changed and 0b01010001) xor 0b00010000) == 0 && composer.skipping) {
      // Changed 16 gives 16 xor 16 = 0 and skips. Changed 17 has force bit 0 set and falls through
      // to the empty body.
      composer.skipToGroupEnd()
    }
  } as Function3<TalroMexTopAppBarActionsScope, Composer, Int, Unit>
}
