/*
 * Supplies a back-arrow navigation action for top app bar previews; its click handler does
 * nothing.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets

internal object BackTopAppBarPreviewNavigation {
    @Composable
    operator fun TopAppBarNavigationActionsScope.invoke() {
        ImageAction(asset = Assets.Navigation.TopBar.back, contentDescription = "Back", onClick = {})
    }
}
