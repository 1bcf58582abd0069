/*
 * Passes ScreenScope's members through to a wrapped scope, so subclasses override only what they
 * change; ScreenProgressHUD keeps the interface default and reads the forwarded padding.
 */
package dk.talromex.screens

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Asset
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope

abstract class ScreenScopeWrapper(protected val screenScope: ScreenScope) : ScreenScope {
    /**
     * Read once at construction, so later padding changes in the wrapped scope are not seen.
     */
    override val subscreenPadding: PaddingValues = screenScope.subscreenPadding
    override fun navigate(screenNavigation: ScreenNavigation) = screenScope.navigate(screenNavigation)
    override val userScrollEnabled: Boolean
        @Composable get() = screenScope.userScrollEnabled
    @Composable
    override fun RowScope.NavigationAction(asset: Asset, contentDescription: String) = with(screenScope) { NavigationAction(asset, contentDescription) }
    @Composable
    override fun CustomViewByIdentifier(
        identifier: String
    )  = screenScope.CustomViewByIdentifier(identifier)
    override fun lockUserScroll(lock: Boolean) = screenScope.lockUserScroll(lock)
}
