/*
 * Holds the top bar title for the route-editing screen as one fixed composable lambda, so every
 * use shares a single instance.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

internal object `ComposableSingletons$EditRouteActivityKt` {
  internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(L10n.Ride.Edit.EditRoute.title)
  }
}
