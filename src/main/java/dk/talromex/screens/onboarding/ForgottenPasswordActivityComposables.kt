/*
 * Supplies a top app bar title slot for the forgotten-password screen that renders nothing.
 */
package dk.talromex.screens.onboarding

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope

internal object ForgottenPasswordActivityComposables {
  internal val emptyTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {}
}
