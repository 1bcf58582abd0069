package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.TopAppBarActionsScope

/**
 * Holds one shared composable lambda for the top app bar actions; the scope must be
 * TopAppBarActionsScope.Default or the cast throws.
 */
@Suppress("ktlint")
public object `ComposableSingletons$RentalAdEditProfileActivityKt` {
  /**
   * @suppress
  */
  @Suppress("UNCHECKED_CAST")
  internal val `lambda-1`: Function3<TopAppBarActionsScope, Composer, Int, Unit> =
      composableLambdaInstance(345026663, false) { scope: TopAppBarActionsScope, composer: Composer,
          changed: Int ->
    if (!((changed and 0b1011) == 0b0010 && composer.skipping)) {
      (scope as TopAppBarActionsScope.Default).PreviewButton(composer)
    } else {
      // Skipped only when the call isn't forced, the scope reads unchanged and the composer
      // allows skipping.
      composer.skipToGroupEnd()
    }
  } as Function3<TopAppBarActionsScope, Composer, Int, Unit>
}
