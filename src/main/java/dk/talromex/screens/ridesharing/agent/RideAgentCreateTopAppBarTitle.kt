/*
 * Supplies the top app bar title for ride agent creation as composable content showing localized
 * title text.
 */
package dk.talromex.screens.ridesharing.agent

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

/**
 * Declared as a receiver lambda, so it can only run inside a TopAppBarTitleScope.
 */
internal val rideAgentCreateTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
  this.TopAppBarTitle(
    text = L10n.Rideagent.Create.title
  )
}
