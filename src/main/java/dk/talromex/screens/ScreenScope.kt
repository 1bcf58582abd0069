/*
 * Declares what a screen offers its content: navigation, scroll locking, navigation actions and
 * custom views looked up by identifier. Its one default composable places a progress HUD above
 * whichever bottom padding applies.
 */
package dk.talromex.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import dk.talromex.components.assets.Asset
import dk.talromex.screens.composables.ProgressHUD
import dk.talromex.screens.composables.ProgressHUDState
import kotlin.comparisons.maxOf
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars

interface ScreenScope {
    /**
     * Defaults to zero padding, which sends ScreenProgressHUD into the navigation-bar branch.
     */
    val subscreenPadding: PaddingValues get() = PaddingValues()
    fun navigate(screenNavigation: ScreenNavigation)
    @Composable fun ScreenProgressHUD(state: ProgressHUDState, innerPadding: PaddingValues, onDismiss: () -> Unit) {
        // Example: a subscreen bottom of 16.dp with an inner 8.dp pads 24.dp; with no subscreen
        // padding, an inner 8.dp against a 24.dp navigation bar also gives 24.dp.
        val subscreenBottomPadding = subscreenPadding.calculateBottomPadding()
        // Stack a subscreen's own bottom padding on the inner padding; otherwise stay clear of the navigation bar.
        ProgressHUD(
            state = state,
            modifier = Modifier.padding(bottom = if (subscreenBottomPadding > 0.dp) innerPadding.calculateBottomPadding() + subscreenBottomPadding
            else maxOf(
                innerPadding.calculateBottomPadding(),
                WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            )),
            onDismiss = onDismiss
        )
    }

    /**
     * Declared on RowScope, so it can only be called where a RowScope receiver is in scope.
     */
    @Composable fun RowScope.NavigationAction(asset: Asset, contentDescription: String)

    @get:Composable val userScrollEnabled: Boolean
    @Composable fun CustomViewByIdentifier(identifier: String)
    fun lockUserScroll(lock: Boolean)
}
