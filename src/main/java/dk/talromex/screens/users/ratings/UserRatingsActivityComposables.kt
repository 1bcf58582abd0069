/*
 * Shared composable lambdas for the user ratings screen: a localized top bar title and a plain
 * divider.
 */
package dk.talromex.screens.users.ratings

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

object UserRatingsActivityComposables {
  /**
   * Needs a TopAppBarTitleScope receiver to be invoked.
   */
  internal val topBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(L10n.Profile.ratingTitle)
  }

  internal val divider: @Composable () -> Unit = {
    Divider()
  }
}
