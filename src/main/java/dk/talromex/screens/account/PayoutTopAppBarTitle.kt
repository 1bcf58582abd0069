/*
 * Defines a top app bar title slot for payout that has an empty body and draws nothing.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope

val payoutTopAppBarTitle: @Composable() (TopAppBarTitleScope.() -> Unit) = {
}
