/*
 * Runs preview content inside the preview theme, giving it a remembered ScreenScope. The scope
 * keeps scroll locking in local state, ignores navigation and custom views, and draws navigation
 * actions as image actions.
 */
package dk.talromex.composables.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import dk.talromex.components.assets.Asset
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.TopAppBarActionsScopeImpl
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenScope

@Composable
public fun ScreenViewWrapperPreview(
  content: @Composable ScreenScope.() -> Unit = {}
): Unit {
  TalroMexThemePreview {
    // The state is kept outside the scope object, so the composable getter reads it as state and
    // recomposes when lockUserScroll changes it.
    val userScrollEnabled = remember {
      mutableStateOf(true)
    }
    // Preview stand-in for a screen scope: navigation is ignored, scroll locking is kept locally.
    val scope = remember {
      object : ScreenScope {
        override val userScrollEnabled: Boolean
          @Composable get() = userScrollEnabled.value

        override fun lockUserScroll(lock: Boolean) {
          // This is inverted: locking sets scrolling to false and unlocking sets it back to true.
          userScrollEnabled.value = !lock
        }

        override fun navigate(screenNavigation: ScreenNavigation): Unit {
        }

        @Composable
        override fun CustomViewByIdentifier(identifier: String): Unit {
        }

        @Composable
        override fun RowScope.NavigationAction(asset: Asset, contentDescription: String): Unit {
          // The action is drawn in a top-bar actions scope, and its click does nothing.
          with(TopAppBarActionsScopeImpl(this)) { ImageAction(asset, contentDescription, {}) }
        }
      }
    }
    scope.content()
  }
}
