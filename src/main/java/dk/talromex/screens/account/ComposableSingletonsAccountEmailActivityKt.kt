/*
 * Holds the top app bar title for the account email screen as one stored lambda, and getLambda_1
 * returns that same instance on every call.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

object `ComposableSingletons$AccountEmailActivityKt` {
  private var lambda_1: @Composable() (TopAppBarTitleScope.() -> Unit) = {
    TopAppBarTitle(
      L10n.Account.email,
    )
  }

  internal fun getLambda_1(): @Composable() (TopAppBarTitleScope.() -> Unit) {
    return lambda_1
  }
}
